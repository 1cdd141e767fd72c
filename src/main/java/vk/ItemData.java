package vk;

/**
 * The item variable of the version row layout, which binds none of its members.
 */
public class ItemData {
}
