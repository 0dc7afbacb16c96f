/*
 * Holds one feedback submission: an email, three question and answer pairs and a free-text
 * suggestion, compared, hashed and printed field by field like a data class.
 */
package app.qr.ui

import app.util3.CommonUtils
import app.util.TextHelper

class UserFeedbackModel(val email: String, val qns1: String, val ans1: String, val qns2: String, val ans2: String, val qns3: String, val ans3: String, val suggestion: String) {
    /**
     * Equal only when all eight string fields are equal, the same fields that feed hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFeedbackModel) return false
        if (this.email != other.email) return false
        if (this.qns1 != other.qns1) return false
        if (this.ans1 != other.ans1) return false
        if (this.qns2 != other.qns2) return false
        if (this.ans2 != other.ans2) return false
        if (this.qns3 != other.qns3) return false
        if (this.ans3 != other.ans3) return false
        if (this.suggestion != other.suggestion) return false
        return true
    }

    override fun hashCode(): Int {
        // The email hash times 31 seeds the value, each question and answer is folded in through
        // TextHelper.hashCombine with 31, and the suggestion hash is added last without scaling.
        var h = this.email.hashCode() * 31
        h = TextHelper.hashCombine(this.qns1, h, 31)
        h = TextHelper.hashCombine(this.ans1, h, 31)
        h = TextHelper.hashCombine(this.qns2, h, 31)
        h = TextHelper.hashCombine(this.ans2, h, 31)
        h = TextHelper.hashCombine(this.qns3, h, 31)
        h = TextHelper.hashCombine(this.ans3, h, 31)
        h += this.suggestion.hashCode()
        return h
    }

    override fun toString(): String {
        val s = StringBuilder()
        s.append("UserFeedbackModel(email=")
        s.append(this.email)
        s.append(", qns1=")
        s.append(this.qns1)
        s.append(", ans1=")
        s.append(this.ans1)
        s.append(", qns2=")
        s.append(this.qns2)
        s.append(", ans2=")
        s.append(this.ans2)
        s.append(", qns3=")
        s.append(this.qns3)
        s.append(", ans3=")
        s.append(this.ans3)
        s.append(", suggestion=")
        // CommonUtils.appendStringChar receives the builder, the suggestion and ')' and its result
        // is returned as the text.
        return CommonUtils.appendStringChar(s, this.suggestion, ')')
    }
}
