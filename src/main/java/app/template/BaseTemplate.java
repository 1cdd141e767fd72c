package app.template;

/**
 * 自定义消息中的模版
 */
public abstract class BaseTemplate extends com.qiyukf.unicorn.ysfkit.unicorn.b.c_2 {
}
