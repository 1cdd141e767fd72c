/*
 * Adds one to a whisper's praise count and writes the result to the praise TextView. The two
 * public constructors take that view from either adapter's holder; the adapter argument is not
 * used.
 */
package com.netease.nim.demo.main.activity

import android.view.View
import android.widget.TextView
import app.list.SquareRecommendAdapter
import app.list.WhisperAdapter
import com.zentanex.social.bat.bean.WhisperBean

/** A tap on the praise count of a post or a reply: adds one praise and shows the new count. */
class WhisperActionClick private constructor(private val praise: TextView, private val whisper: WhisperBean.Whisper) :
    View.OnClickListener {
    constructor(holder: SquareRecommendAdapter.RecommendViewHolder, whisper: WhisperBean.Whisper, adapter: SquareRecommendAdapter) :
        this(holder.praise, whisper)

    constructor(adapter: WhisperAdapter, holder: WhisperAdapter.WhisperViewHolder, whisper: WhisperBean.Whisper) :
        this(holder.praise, whisper)

    override fun onClick(view: View?) {
        // A count that is not a whole number reads as 0, so "abc" becomes "1" and "4" becomes "5";
        // the new count is stored back as a string.
        whisper.praiseNum = ((whisper.praiseNum.toIntOrNull() ?: 0) + 1).toString()
        praise.text = whisper.praiseNum
    }
}
