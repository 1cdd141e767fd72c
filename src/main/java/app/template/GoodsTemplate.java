package app.template;

import annotations.TemplateTag;

/**
 * 自定义消息中的模版，商品详情模版
 */
@TemplateTag(name = "qiyu_template_goods")
public class GoodsTemplate extends BaseTemplate {

}
