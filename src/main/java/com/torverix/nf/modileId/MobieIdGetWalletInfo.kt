/*
 * Asks a registered listener for wallet info and waits for the reply on a shared state flow, then
 * returns it as this activity's result. onCreate clears the flow, sends the request through
 * NftfMobileId, and collects the flow until a non-empty value arrives, which goes into the "data"
 * extra with RESULT_OK.
 */
package com.torverix.nf.modileId

import android.content.Intent
import android.log.Log
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.torverix.nf.base.HNFActivity
import dev.ixvotec.ktx.isNotNullOrEmpty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MobieIdGetWalletInfo : HNFActivity() {

    companion object {
        /**
         * Shared by every instance through the companion; the empty string means no reply yet, so
         * only a non-empty value is delivered.
         */
        val _loginInfoState = MutableStateFlow("")
        val loginInfoState: StateFlow<String> = _loginInfoState.asStateFlow()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A StateFlow hands its current value to each new collector, so clearing it first stops a
        // reply left from an earlier request from finishing this activity at once.
        _loginInfoState.value = "" // 이전 값 초기화

        val nftfMobileId: NftfMobileId = NftfMobileId()
        Log.e("##### 비대면 -> 원큐, getWalletInfo 호출")
        // With no listener set, the request is dropped and the activity waits until the user backs
        // out.
        nftfMobileId.sendData("getWalletInfo")

        lifecycleScope.launch {
            loginInfoState.collect {
                if (it.isNotNullOrEmpty()) {
                    Log.e("##### 원큐 -> 비대면, 받은 data : $it")
                    setResult(RESULT_OK, Intent().putExtra("data", it))
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_CANCELED)
        finish()
    }
}
