/*
 * A cold Flow for the profile-update upload: each collect emits LoadingState, builds a multipart
 * request from the form fields and the image file, and sends it through
 * apiHolder.apiService.updateUser. Unless cancelled, it then emits one SuccessState or ErrorState.
 * Nothing is cached between collections, so collecting it twice sends the upload twice. Text
 * fields go as text/plain parts, the region as its Gson JSON, and the image as a profileImage file
 * part.
 */
package app.repository

import android.util.Log
import app.state.ErrorState
import app.state.LoadingState
import app.state.SuccessState
import com.google.gson.Gson
import com.dalrorex.video.chat.model.currentuser.UpdatedCurrentUserDataRequest
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileUpdateFlow(
    private val request: UpdatedCurrentUserDataRequest,
    private val imageFile: File,
    private val token: String,
    private val userId: String,
    private val id: String,
    private val apiHolder: ApiServiceHolder
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        collector.emit(LoadingState)

        // The result is emitted after the try, so a failure downstream or a cancellation is not
        // caught here and emitted again.
        val state: Any = try {
            // RequestBody fields
            val namePart = request.name.toRequestBody("text/plain".toMediaType())
            val statusPart = request.status.toRequestBody("text/plain".toMediaType())
            val genderPart = request.gender.toRequestBody("text/plain".toMediaType())
            // Age is sent as its decimal text; for example, 25 becomes the part "25".
            val agePart = request.age.toString().toRequestBody("text/plain".toMediaType())
            val locationPart = request.location.toRequestBody("text/plain".toMediaType())
            // Gson serializes the whole region into one JSON string; a null region becomes the
            // text null.
            val regionJson = Gson().toJson(request.region) // ✅ JSON
            val regionPart = regionJson.toRequestBody("text/plain".toMediaType())

            // File part
            val requestFile = imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // The part is always labelled image/jpeg and keeps the file's own name, whatever the
            // file's real format.
            val imagePart = MultipartBody.Part.createFormData("profileImage", imageFile.name, requestFile)

            Log.d("MultipartDebug", """
                Sending APiRepo:
                token     = ***$userId$id
                name     = $namePart
                status   = $statusPart
                gender   = $genderPart
                age      = $agePart
                location = $locationPart
                region   = $regionPart
                image    = $imagePart
            """.trimIndent())

            val response = apiHolder.apiService.updateUser(
                token = "Bearer $token",
                userId =userId,
                id = id,
                name = namePart,
                status = statusPart,
                gender = genderPart,
                age = agePart,
                location = locationPart,
                region = regionPart,
                profileImage = imagePart
            )

            // A 2xx reply with no body does not count as success: for example, a 204 has neither
            // body nor error body, so it ends as ErrorState("No error").
            if (response.isSuccessful && response.body() != null) {
                SuccessState(response.body()!!)
            } else {
                // The raw error-body text becomes the message, unlike apiStateFlow, which parses
                // it for a message field.
                val error = response.errorBody()?.string() ?: "No error"
                Log.e("UpdateProfile", "Error → Code=${response.code()} | $error")
                ErrorState(error)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the collecting coroutine stops instead of emitting
            // ErrorState.
            if (e is CancellationException) throw e
            Log.e("UpdateProfile", "Exception", e)
            ErrorState(e.localizedMessage ?: "Network error")
        }
        collector.emit(state)
    }
}
