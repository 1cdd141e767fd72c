/*
 * Holds thirteen attribute ids, in a fixed order, as one public constant array.
 */
package app.filter;

/**
 * Styleable attribute ids.
 */
 public final class StyleableAttrs {

  public static final int[] STYLEABLE_ATTRS = {
      16843037,
      2130969493,
      2130969494,
      2130969495,
      2130969496,
      2130969497,
      2130969498,
      2130969499,
      2130969500,
      2130969501,
      2130969502,
      2130969503,
      2130969504
  };
}
