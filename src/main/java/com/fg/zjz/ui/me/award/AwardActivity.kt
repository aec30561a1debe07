/*
 * Displays the device's unique id, and toggles that field's input type with an eye icon. On the
 * invite-code button it either requests a new code over the network or shows the one already
 * stored. Network results reach the screen through AwardObserver instances registered on the
 * model's uiState and message LiveData. The helper coroutines receive the model through
 * getModel().
 */
package com.fg.zjz.ui.me.award

import android.text.InputType
import androidx.activity.viewModels
import app.ext.singleClick
import award.AwardObserver
import award.GetInviteCodeCoroutine
import award.InviteCodeResultCoroutine
import app.base.DataBindingActivity
import app.base.requestNet
import app.binding.ImageTextBaseBinding
import com.fg.zjz.R
import app.prefs.InviteCodeStore
import app.util2.DeviceUtils

class AwardActivity : DataBindingActivity<ImageTextBaseBinding>() {

    private val viewModel: AwardModel by viewModels()

    override fun initListener() {
        getModel().uiState.observe(this, AwardObserver(this, 0))

        getModel().message.observe(this, AwardObserver(this, 1))

        binding.inviteCodeTv.singleClick {
            // An empty stored code is the only case that triggers a request; requestNet runs the
            // block and passes its result to InviteCodeResultCoroutine.
            if (InviteCodeStore.getInviteCode().isEmpty()) { //申请邀请码
                getModel().requestNet(
                    { GetInviteCodeCoroutine(getModel(), DeviceUtils.getUniqueDeviceId())() },
                    success = { InviteCodeResultCoroutine(getModel())(it) }
                )
            } else {
                // Once a code is stored, clicks only display it and never request again.
                binding.inviteCodeTv.text = InviteCodeStore.getInviteCode()
            }
        }

        binding.eyeIv.singleClick {
            // The selected state flips on every click, starting from whatever the layout sets.
            val isSelected = !binding.eyeIv.isSelected
            binding.eyeIv.isSelected = isSelected

            // While selected, the field uses TYPE_NULL; otherwise it is set to a text password
            // type.
            if (isSelected) {
                binding.phoneCodeTv.inputType = InputType.TYPE_NULL
            } else {
                binding.phoneCodeTv.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_award
    }

    override fun initView() {
        setTitle(getString(R.string.award_plan))
    }

    override fun loadData() {
        // This is the same id that is sent when requesting an invite code.
        binding.phoneCodeTv.text = DeviceUtils.getUniqueDeviceId()
    }

    fun getModel(): AwardModel {
        return viewModel
    }
}
