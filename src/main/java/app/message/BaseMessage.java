/*
 * Abstract parent shared by the Label2-annotated message types in this package.
 */
package app.message;

public abstract class BaseMessage extends com.qiyukf.unicorn.ysfkit.unicorn.b.c_2 {
}
