/*
 * One language entry: display name, an Int image field and code, each defaulted.
 */
package com.dalrorex.video.chat.model

data class LanguageModel(
    var languageName: String = "",
    var languageFImg: Int = 0,
    var languageCode: String = ""
)
