package com.dalridex.oqf.app.feature.login.presentation

import android.view.LayoutInflater
import unnamed.ActivityLoginBinding

/**
 * ActivityLoginBinding 바인딩 생성 함수
 */
val loginBinding: (LayoutInflater) -> ActivityLoginBinding = ActivityLoginBinding::inflate
