/*
 * Declares the Retrofit service for the chat backend: each suspend function maps to one HTTP call
 * whose path, query parameters and body come from its annotations. Signup, guest login, login,
 * forgot password, OTP check and change password send just a JSON body, while the other user,
 * friend and history calls take both an Authorization and a user-id header, passed as arguments on
 * every call. Profile editing sends name, status, gender, age, location and region as separate
 * multipart parts plus an image part, and message history pages through page and limit query
 * values.
 */
package app.api.friend

import app.repository.SimpleToken
import app.repository.Token

import com.dalrorex.video.chat.model.currentuser.CurrentUserRespones
import com.dalrorex.video.chat.model.friend.acceptRejectFriendRequest.AcceptRejectFriendRequestResponse
import com.dalrorex.video.chat.model.friend.block.BlockUserRequest
import com.dalrorex.video.chat.model.friend.block.BlockUserResponse
import com.dalrorex.video.chat.model.friend.deletefriend.DeleteFriendResponse
import com.dalrorex.video.chat.model.friend.friends.FriendsResponse
import com.dalrorex.video.chat.model.friend.pendingFriendRequest.GetPendingFriendRequestResponse
import com.dalrorex.video.chat.model.friend.sendFriendRequest.SendFriendRequest
import com.dalrorex.video.chat.model.friend.sendFriendRequest.SendFriendRequestResponse
import com.dalrorex.video.chat.model.loginsignup.AuthResponse
import com.dalrorex.video.chat.model.loginsignup.AuthResponseForVerifyOldPass
import com.dalrorex.video.chat.model.loginsignup.login.LoginRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.ChangePasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SendOTPRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SendOTPResponse
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.SetNewPasswordRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOTPRequest
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOTPResponse
import com.dalrorex.video.chat.model.loginsignup.login.forgotpass.VerifyOldPasswordRequest
import com.dalrorex.video.chat.model.loginsignup.signup.GuestSignupRequest
import com.dalrorex.video.chat.model.loginsignup.signup.SignupRequest
import com.dalrorex.video.chat.model.message.MessageHistoryResponse
import com.dalrorex.video.chat.model.videocallhistory.VideoCallHistoryResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations; an error HTTP status comes back as a
 * Response with isSuccessful false rather than as an exception, while network failures are thrown
 * from the suspend call, so callers must handle both.
 */
interface ChatApi {
    // USER ALL TYPE SIGN UP METHOD
    @POST("auth/signup")
    suspend fun signup(@Body request: SignupRequest): Response<AuthResponse>

    // GUEST SIGN UP
    @POST("auth/guest-login")
    suspend fun guestLogin(@Body request: GuestSignupRequest): Response<AuthResponse>



    /**
     * Returns the same AuthResponse type as signup and guestLogin, so all three results can be
     * handled by one code path.
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<AuthResponse>

    // USER FORGOT PASSWORD REQUEST
    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body request: SendOTPRequest): Response<SendOTPResponse>

    /**
     * Sent with no headers at all, unlike setNewPassword, which requires both the Authorization
     * and user-id headers.
     */
    @POST("auth/verify-otp")
    suspend fun verifyOtp(@Body request: VerifyOTPRequest): Response<VerifyOTPResponse>

    // SET NEW PASSWORD
    @POST("auth/set-new-password")
    suspend fun setNewPassword(
        @Header("Authorization") token:String,
        @Header("user-id") userId:String,
        @Body request: SetNewPasswordRequest
    ): Response<AuthResponse>

    /**
     * Carries neither the Authorization nor the user-id header, so everything the server needs has
     * to be inside ChangePasswordRequest.
     */
    @POST("auth/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<AuthResponse>



    /**
     * Returns its own AuthResponseForVerifyOldPass type rather than AuthResponse, so its result
     * cannot be parsed like the other password calls.
     */
    @POST("auth/verify-old-password")
    suspend fun verifyOldPassword(
        @Header("Authorization") token:String,
        @Header("user-id") userId:String,
        @Body request: VerifyOldPasswordRequest
    ): Response<AuthResponseForVerifyOldPass>


    // GET CURRENT LOGIN USER INFO
    @GET("auth/me")
    suspend fun getCurrentUser(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
    ): Response<CurrentUserRespones>

    // EDIT PROFILE REQUEST
    @Multipart
    @PUT("users/{id}")
    suspend fun updateUser(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
        @Path("id") id: String,
        @Part("name") name: RequestBody,
        @Part("status") status: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("age") age: RequestBody,
        @Part("location") location: RequestBody,
        @Part("region") region: RequestBody,
        @Part profileImage: MultipartBody.Part
    ): Response<AuthResponse>


    /**
     * Takes no paging parameters, unlike getMessageHistory.
     */
    @GET("friends")
    suspend fun getFriends(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
    ): Response<FriendsResponse>


    /**
     * The argument replaces {id} in the path, and Retrofit URL-encodes it as a single path
     * segment.
     */
    @DELETE("friends/{id}")
    suspend fun deleteFriend(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
        @Path("id") friendshipId: String
    ): Response<DeleteFriendResponse>


    /**
     * The request is described by the SendFriendRequest body rather than by a path segment as in
     * deleteFriend.
     */
    @POST("friends/request")
    suspend fun sendFriendRequest(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
        @Body request: SendFriendRequest
    ): Response<SendFriendRequestResponse>



    /**
     * Like getFriends, this takes only the two headers and no query or body.
     */
    @GET("friends/pending")
    suspend fun getPendingFriendRequests(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
    ): Response<GetPendingFriendRequestResponse>


    // ACCEPT FRIEND REQUEST (put)
    @PUT("friends/accept/{id}")
    suspend fun acceptFriendRequest(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
        @Path("id") requestId: String
    ): Response<AcceptRejectFriendRequestResponse>


    // REJECT FRIEND REQUEST (put)
    @PUT("friends/reject/{id}")
    suspend fun rejectFriendRequest(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
        @Path("id") requestId: String
    ): Response<AcceptRejectFriendRequestResponse>


    // BLOCK API
    @POST("friends/block")
    suspend fun blockUser(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
        @Body request: BlockUserRequest
    ): Response<BlockUserResponse>


    // CALL HISTORY API
    @GET("call-history")
    suspend fun getCallHistory(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
    ): Response<VideoCallHistoryResponse>


    // MESSAGE HISTORY
    @GET("messages/{friendId}")
    suspend fun getMessageHistory(
        @Header("Authorization") token: String,
        @Header("user-id") userId:String,
        @Path("friendId") friendshipId: String,
        @Query("page") page:Int,
        @Query("limit") limit:Int
    ): Response<MessageHistoryResponse>

    // TOKEN APIS, reached only through ApiRepository's token flows, which no screen calls
    @GET("token")
    suspend fun fetchToken(@Header("Authorization") token: String, @Query("appName") appName: String, @Query("config") config2: String?): Response<Token>

    /**
     * Same parameters and Token result as fetchToken, only the path differs; a null config leaves
     * the config query parameter out of the URL.
     */
    @GET("token/1")
    suspend fun fetchToken1(@Header("Authorization") token: String, @Query("appName") appName: String, @Query("config") config2: String?): Response<Token>

    /**
     * Identical to fetchToken1 apart from the token/2 path.
     */
    @GET("token/2")
    suspend fun fetchToken2(@Header("Authorization") token: String, @Query("appName") appName: String, @Query("config") config2: String?): Response<Token>

    /**
     * Drops the config query and returns SimpleToken instead of Token, but still sends the
     * Authorization header and appName.
     */
    @GET("token/simple")
    suspend fun fetchSimpleToken(@Header("Authorization") token: String, @Query("appName") appName: String): Response<SimpleToken>

    /**
     * Identical to fetchSimpleToken apart from the token/simple/1 path.
     */
    @GET("token/simple/1")
    suspend fun fetchSimpleToken1(@Header("Authorization") token: String, @Query("appName") appName: String): Response<SimpleToken>
}
