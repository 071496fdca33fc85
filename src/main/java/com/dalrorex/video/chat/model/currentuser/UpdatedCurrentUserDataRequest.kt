/*
 * Groups name, status, gender, age, location and a Region value, and every field is required and
 * non-null.
 */
package com.dalrorex.video.chat.model.currentuser

import com.dalrorex.video.chat.model.loginsignup.signup.Region

data class UpdatedCurrentUserDataRequest(
    val name: String,
    val status: String,
    val gender: String,
    val age: Int,
    val location: String,
    val region: Region
)
