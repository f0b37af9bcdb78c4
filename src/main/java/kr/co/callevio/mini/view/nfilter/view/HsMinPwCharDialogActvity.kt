/*
 * Character password dialog. It reads the public key, keypad id, callback name and messages from
 * the intent extras and opens a character NFilter keypad. It returns the encrypted input to the
 * caller through onCheckSucess. Each key event updates the view model's current text, grows or
 * shrinks a row of dot images to follow the input length, and keeps the latest encrypted data.
 * Three done buttons all return that data, or they show a toast while nothing has been stored.
 * Extra layout buttons forward their clicks to the keypad's own function keys.
 */
package kr.co.callevio.mini.view.nfilter.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import kr.co.callevio.mini.R
import kr.co.callevio.mini.databinding.ActivityMiniCheckPwCharBinding
import kr.co.callevio.mini.util.HsMinUtils
import kr.co.callevio.mini.view.nfilter.HsMinBaseNfilterActivity
import kr.co.callevio.mini.view.nfilter.HsMinNfilterContract
import kr.co.callevio.mini.viewmodel.HsMinViewModelFactory

class HsMinPwCharDialogActvity: HsMinBaseNfilterActivity(), HsMinNfilterContract.View {

    private var mViewModel : HsMinPwCharViewModel? = null
    private var _mBinding : ActivityMiniCheckPwCharBinding? = null
    private val mBinding get() = _mBinding
    private var mCurrentLength  = 0
    private var mEncData: String? = null
    private var mCallBackJs: String? = null

    /**
     * Runs when the keypad reports zero length and from onNFilterFail. It resets the view model's
     * click length and current text.
     */
    override var onKeyInit: () -> Unit = {
        mViewModel?.setNifilterClckData(0)
        mViewModel?.setCurrentInputText("")
    }
    /**
     * A dot is added only when the length grows past 1. For example, lengths 1, 2 and 3 add dots
     * at 2 and 3. Going back from 3 to 2 removes the child at index 0, but only while more than
     * one child remains. An unchanged length changes no dots.
     */
    override var onKeyClieckListener : (text:String, justData:String, encDada: String, length: Int)-> Unit = { text, justData, encDada, length ->

        mViewModel?.setCurrentInputText(text)

        if(length > this.mCurrentLength && length > 1){
            addImageView()
        }else if(length < this.mCurrentLength){
            if(findViewById<LinearLayout>(R.id.ll_char_password).childCount > 1)
                findViewById<LinearLayout>(R.id.ll_char_password).removeViewAt(0)
        }
        mCurrentLength = length
        mEncData = encDada

    }

    override fun onCreate(savedInstanceState: Bundle?) {

         // The dialog is transparent when info_message is missing or empty. This is set before
         // super.onCreate runs.
         setMIsTransParent(TextUtils.isEmpty(intent.extras?.getString("info_message")))

        super.onCreate(savedInstanceState)

        // The view model is created before the binding, so it can be assigned as nfilterVm
        // straight away.
        mViewModel = ViewModelProvider(this,
                HsMinViewModelFactory(application, null, null, this, null))
            .get(HsMinPwCharViewModel::class.java)
        _mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mini_check_pw_char)
        mBinding?.apply {
            this.lifecycleOwner = this@HsMinPwCharDialogActvity
            nfilterVm = mViewModel

        }

        // Runs after binding, so the view model contents set in initData are shown.
        onInit()

    }

    override fun initData() {

        var publicKey: String? = null
        val extras = intent.extras
        if (extras != null) {
            publicKey = extras.getString("public_key")
            mNfilterId =  extras.getString("NFILTER_ID")
            mCallBackJs =  extras.getString("CALLBACK_JS")
            mViewModel?.setNifilterContents(extras.getString("info_message"), extras.getString("title_message"))

        }
        HsMinUtils.getInstance().printLog( "HsMinPwCharDialogActvity", "publicKey :  $publicKey  \n mNfilterId: $mNfilterId")

        // The keypad opens only when both the key and the id arrived; otherwise the dialog stays
        // open with no keypad.
        if (publicKey != null && mNfilterId != null) {
            // character keypad type
            initNfilter(publicKey, intent.extras?.getInt("max_length") ?:  20, 6868156910171058480L)
        }

    }

    override fun initView() {

      // All three done buttons apply the same rule: without encrypted data they show a toast,
      // otherwise they return the data as the result.
      findViewById<ImageButton?>(R.id.btn_fun_bottom_key_done)?.setOnClickListener {
          if (TextUtils.isEmpty(mEncData)) Toast.makeText(applicationContext, getString(R.string.mini_input_pw), Toast.LENGTH_SHORT).show()
          else onNFilterSuccess(encData = mEncData)
      }

        findViewById<ImageButton?>(R.id.nf_fun_bottom_key_done)?.setOnClickListener {
            if (TextUtils.isEmpty(mEncData)) Toast.makeText(applicationContext, getString(R.string.mini_input_pw), Toast.LENGTH_SHORT).show()
            else onNFilterSuccess(encData = mEncData)
        }

        findViewById<ImageButton?>(R.id.nf_btn_ok)?.setOnClickListener {
            if (TextUtils.isEmpty(mEncData)) Toast.makeText(applicationContext, getString(R.string.mini_input_pw), Toast.LENGTH_SHORT).show()
            else onNFilterSuccess(encData = mEncData)
        }

    }

    override fun initBankLayout() {
        super.initBankLayout()

        val bankBtnSpecial: ImageButton? = findViewById(R.id.nf_fun_key_special)
        val bankBtnSpecial2: ImageButton? = findViewById(R.id.nf_btn_sp)
        val bankBtnChange: ImageButton? = findViewById(R.id.nf_fun_key_change)
        val bankBtnChange2: ImageButton? = findViewById(R.id.nf_btn_en)

        // Both buttons of this pair click the keypad's special key and swap which of the two is
        // visible, so they alternate on screen.
        bankBtnSpecial2?.setOnClickListener{
            bankBtnSpecial?.performClick()
            it?.visibility = View.GONE
            bankBtnChange2?.visibility = View.VISIBLE
        }
        bankBtnChange2?.setOnClickListener{
            bankBtnSpecial?.performClick()
            it?.visibility = View.GONE
            bankBtnSpecial2?.visibility = View.VISIBLE
        }

        // These buttons forward their clicks to the keypad's replace and space function keys.
        findViewById<ImageButton?>(R.id.nf_btn_replace)?.setOnClickListener {
            findViewById<ImageButton?>(R.id.nf_fun_key_replace)?.performClick()
        }

        findViewById<ImageButton?>(R.id.nf_btn_space)?.setOnClickListener {
            findViewById<ImageButton?>(R.id.nf_fun_key_space)?.performClick()
        }

    }

    /**
     * The caller receives the encrypted password together with the callback name and keypad id it
     * sent in.
     */
    override fun onNFilterSuccess(clientEncData: String?, encData: String?) {
        val intent = Intent()
        val bundle = Bundle()

        intent.putExtra("encryptPswd", encData)
        intent.putExtra("CALLBACK_JS", mCallBackJs)
        intent.putExtra("NFILTER_ID", mNfilterId)

        intent.putExtras(bundle)
        onCheckSucess(intent)
    }

    /**
     * Resets the input state, shows the keypad again with a maximum length of 6, and then shows an
     * alert with the failure text.
     */
    override fun onNFilterFail(resultText: String?) {
        onKeyInit()
        mNfilter?.showNfilter(6)
        showCustomDialog(message = resultText, isAlert = true)
    }

    override fun closeNfilter() {
        onCheckCanCel()
    }

    /**
     * Each dot is 8dp square with 2dp side margins and 16dp top and bottom margins. It is inserted
     * at index 0, so removal at index 0 takes away the newest dot.
     */
    private fun addImageView() {
        val parent = findViewById<LinearLayout>(R.id.ll_char_password)

        val imgView = ImageView(this@HsMinPwCharDialogActvity)
        imgView.setImageResource(R.drawable.dot_after)
        val params = LinearLayout.LayoutParams(
            dpToPixel(
                this@HsMinPwCharDialogActvity,
                8f
            ), dpToPixel(
                this@HsMinPwCharDialogActvity,
                8f
            )
        )
        params.setMargins(
            dpToPixel(
                this@HsMinPwCharDialogActvity,
                2f
            ), dpToPixel(
                this@HsMinPwCharDialogActvity,
                16f
            ), dpToPixel(
                this@HsMinPwCharDialogActvity,
                2f
            ), dpToPixel(
                this@HsMinPwCharDialogActvity,
                16f
            )
        )
        imgView.layoutParams = params
        parent.addView(imgView, 0)
    }
}
