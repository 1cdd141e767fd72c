package com.zentanex.social.base

/** Screen drawn under the status bar; subclasses make the bar transparent with ImmersionBar in initView. */
abstract class BaseTransparentStatusBarActivity : BaseActivity()
