/*
 * Shows a single-field text editor set up from the launching intent and returns the edited text as
 * an activity result. onCreate reads the title, starting text, minimum line count and length cap
 * from extras, then ties a live character counter to the input. Save hands back NAME unchanged
 * with the new CONTENT under RESULT_OK, and back finishes with no result.
 */
package com.zentanex.social.components.profile.edit

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import com.zentanex.social.bat.R
import com.zentanex.social.common.components.BaseActivity
import app.binding.AbstractInputBinding
import filter.ContentInputFilter

class CommonEditActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: AbstractInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_edit)
        val name = intent.getStringExtra("NAME")
        val content = intent.getStringExtra("CONTENT") ?: ""
        val min = intent.getIntExtra("MIN", 0)
        // Callers should pass max_length, because with the default 0 the LengthFilter admits no
        // typed characters.
        val maxLength = intent.getIntExtra("max_length", 0)
        binding.titleView.text = name
        binding.etInput.setText(content)
        binding.etInput.setSelection(content.length)
        binding.etInput.minLines = min
        // The filters are installed after setText, so preloaded content longer than the cap is not
        // trimmed.
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(maxLength), ContentInputFilter())
        binding.etInput.doAfterTextChanged { updateCounter(it.toString(), maxLength) }
        // The listener above fires only on later edits, so the counter is seeded here: a
        // 12-character CONTENT with max_length 50 shows 12/50.
        updateCounter(content, maxLength)
        binding.backButton.setOnClickListener { finish() }
        binding.saveView.setOnClickListener {
            setResult(
                RESULT_OK,
                Intent().putExtra("NAME", name).putExtra("CONTENT", binding.etInput.text.toString())
            )
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCounter(s: String, count: Int) {
        binding.countView.text = "${s.length}/$count"
    }
}
