/*
 * Data holder for a custom-message item template registered under its TemplateTag name: title,
 * subtitle, image URL, a reselect flag, an extra string and a list of entries that starts empty.
 */
package app.template;

import java.util.ArrayList;
import java.util.List;

import annotations.TemplateTag;

/**
 * 自定义消息中的模版，条目模版
 */
@TemplateTag(name = "qiyu_template_item")
public class ItemTemplate extends BaseTemplate {
    public String title;
    public String subtitle;
    public String imageUrl;

    @com.netease.nimlib.ysf.a.b.a_2(a = "isOpenReselect")
    public boolean reselectOpen;
    @com.netease.nimlib.ysf.a.b.a_2(a = "ext")
    public String extra;

    public List<com.qiyukf.unicorn.ysfkit.unicorn.i.a.c.c_2> items = new ArrayList<com.qiyukf.unicorn.ysfkit.unicorn.i.a.c.c_2>();


}
