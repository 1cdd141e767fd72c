package com.zentanex.social.bat.activity

import com.zentanex.social.activity.login.RegisterActivity

/** The bat UI's login, opened by its logout: the phone and SMS-code login of RegisterActivity. */
class LoginActivity : RegisterActivity()
