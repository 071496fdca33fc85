// Stands in for the app's backend server: the REST paths of app/api/friend/ChatApi.kt and the socket.io events of random and friend video calls, chat and friend requests, all in memory.
'use strict';

const http = require('http');
const crypto = require('crypto');
const { Server } = require('socket.io');
const Busboy = require('busboy');

const PORT = parseInt(process.env.PORT || '3000', 10);
const HOST = '127.0.0.1';

const OTP_TTL_MS = 10 * 60 * 1000;
const RESET_TTL_MS = 15 * 60 * 1000;
const MAX_BODY = 1024 * 1024;
const MAX_UPLOAD = 10 * 1024 * 1024;

// ---------------------------------------------------------------------------------------------
// Store (in memory; a restart forgets everything, so old tokens then get "User not found")

const users = new Map();        // _id -> user record (public fields plus passwordHash, salt)
const tokens = new Map();       // session token -> user _id
const otps = new Map();         // email -> { code, expires }
const resetTokens = new Map();  // reset token -> { userId, expires }
const friendships = new Map();  // _id -> { _id, requester, recipient, status, createdAt, updatedAt, __v }
const messages = [];            // { _id, sender, recipient, content, messageType, isRead, createdAt, updatedAt, __v }
const calls = [];               // { _id, roomId, users: [a, b], startTime, endTime, duration, status, createdAt, updatedAt }
const uploads = new Map();      // file name -> { buffer, mime }

const newId = () => crypto.randomBytes(12).toString('hex');   // 24 hex digits, like an ObjectId
const newToken = () => crypto.randomBytes(32).toString('hex');
const now = () => new Date().toISOString();

function log(...args) {
    console.log(new Date().toISOString(), ...args);
}

function hashPassword(password, salt) {
    return crypto.scryptSync(String(password), salt, 64).toString('hex');
}

function checkPassword(user, password) {
    if (!user.passwordHash) return false;
    const a = Buffer.from(hashPassword(password, user.salt), 'hex');
    const b = Buffer.from(user.passwordHash, 'hex');
    return a.length === b.length && crypto.timingSafeEqual(a, b);
}

function setPassword(user, password) {
    user.salt = crypto.randomBytes(16).toString('hex');
    user.passwordHash = hashPassword(password, user.salt);
}

// The dob as the app reads it back (Instant.parse): "1990-03-12" becomes "1990-03-12T00:00:00.000Z".
function normalizeDob(dob) {
    const s = String(dob || '').trim();
    if (!s) return '';
    const d = new Date(/^\d{4}-\d{2}-\d{2}$/.test(s) ? s + 'T00:00:00.000Z' : s);
    return isNaN(d.getTime()) ? s : d.toISOString();
}

function ageFromDob(dob) {
    const d = new Date(dob);
    if (!dob || isNaN(d.getTime())) return 0;
    const t = new Date();
    let age = t.getUTCFullYear() - d.getUTCFullYear();
    if (t.getUTCMonth() < d.getUTCMonth() ||
        (t.getUTCMonth() === d.getUTCMonth() && t.getUTCDate() < d.getUTCDate())) age--;
    return age > 0 ? age : 0;
}

function toRegion(r) {
    if (r && typeof r === 'object') return { name: String(r.name || ''), code: String(r.code || '') };
    return { name: '', code: '' };
}

// UserData: the fields the app's model reads, never the password.
function publicUser(u) {
    if (!u) return null;
    return {
        _id: u._id,
        name: u.name,
        isGuest: u.isGuest,
        deviceId: u.deviceId,
        username: u.username,
        email: u.email,
        profileImage: u.profileImage,
        status: u.status,
        dob: u.dob,
        gender: u.gender,
        age: u.age,
        language: u.language,
        region: { name: u.region.name, code: u.region.code },
        lastActive: u.lastActive,
        createdAt: u.createdAt,
        updatedAt: u.updatedAt,
        __v: u.__v,
    };
}

// Sender / Recipient of a stored message.
function shortUser(id) {
    const u = users.get(id);
    return {
        _id: id,
        name: (u && u.name) || '',
        username: (u && u.username) || '',
        profileImage: (u && u.profileImage) || '',
    };
}

function createUser(fields) {
    const t = now();
    const dob = normalizeDob(fields.dob);
    const user = {
        _id: newId(),
        name: fields.name != null ? String(fields.name) : null,
        isGuest: !!fields.isGuest,
        deviceId: String(fields.deviceId || ''),
        username: String(fields.username || ''),
        email: String(fields.email || ''),
        profileImage: fields.profileImage ? String(fields.profileImage) : '',
        status: 'offline',
        dob,
        gender: String(fields.gender || ''),
        age: ageFromDob(dob),
        language: String(fields.language || ''),
        region: toRegion(fields.region),
        lastActive: t,
        createdAt: t,
        updatedAt: t,
        __v: 0,
        passwordHash: null,
        salt: null,
    };
    users.set(user._id, user);
    return user;
}

function issueToken(user) {
    const token = newToken();
    tokens.set(token, user._id);
    return token;
}

function findByEmail(email) {
    const e = String(email || '').trim().toLowerCase();
    if (!e) return null;
    for (const u of users.values()) if (!u.isGuest && u.email.toLowerCase() === e) return u;
    return null;
}

function friendshipBetween(a, b, status) {
    let found = null;
    for (const f of friendships.values()) {
        if (((f.requester === a && f.recipient === b) || (f.requester === b && f.recipient === a)) &&
            (!status || f.status === status)) found = f;
    }
    return found;
}

function isBlocked(a, b) {
    return !!friendshipBetween(a, b, 'blocked');
}

function areFriends(a, b) {
    return !!friendshipBetween(a, b, 'accepted');
}

// A finished call, once for both sides; duration in whole seconds.
function recordCall(roomId, a, b, startMs, status) {
    const end = Date.now();
    const t = new Date(end).toISOString();
    const rec = {
        _id: newId(),
        roomId,
        users: [a, b],
        startTime: new Date(startMs).toISOString(),
        endTime: t,
        duration: status === 'completed' ? Math.max(0, Math.round((end - startMs) / 1000)) : 0,
        status,
        createdAt: new Date(startMs).toISOString(),
        updatedAt: t,
    };
    calls.push(rec);
    log('[call] recorded', roomId, status, rec.duration + 's');
}

// ---------------------------------------------------------------------------------------------
// HTTP helpers

class ApiError extends Error {
    constructor(statusCode, messageCode, message) {
        super(message);
        this.statusCode = statusCode;
        this.messageCode = messageCode;
    }
}

function send(res, status, body) {
    const text = JSON.stringify(body);
    res.writeHead(status, {
        'Content-Type': 'application/json; charset=utf-8',
        'Content-Length': Buffer.byteLength(text),
    });
    res.end(text);
}

// The envelope of every success body except call history.
function ok(res, statusCode, messageCode, message, data) {
    send(res, statusCode, { success: true, statusCode, messageCode, message, data });
}

function sendError(res, err) {
    send(res, err.statusCode, {
        success: false,
        statusCode: err.statusCode,
        messageCode: err.messageCode,
        message: err.message,
        data: null,
    });
}

function readBody(req) {
    return new Promise((resolve, reject) => {
        const chunks = [];
        let size = 0;
        req.on('data', (c) => {
            size += c.length;
            if (size > MAX_BODY) {
                reject(new ApiError(413, 'PAYLOAD_TOO_LARGE', 'Request body too large'));
                req.destroy();
                return;
            }
            chunks.push(c);
        });
        req.on('end', () => resolve(Buffer.concat(chunks).toString('utf8')));
        req.on('error', reject);
    });
}

async function readJson(req) {
    const text = await readBody(req);
    if (!text.trim()) return {};
    let body;
    try {
        body = JSON.parse(text);
    } catch (e) {
        throw new ApiError(400, 'INVALID_JSON', 'Invalid JSON body');
    }
    if (!body || typeof body !== 'object' || Array.isArray(body)) {
        throw new ApiError(400, 'INVALID_JSON', 'Invalid JSON body');
    }
    return body;
}

function required(body, names) {
    const missing = names.filter((n) => body[n] == null || String(body[n]).trim() === '');
    if (missing.length) {
        throw new ApiError(400, 'VALIDATION_ERROR', missing.join(', ') + (missing.length > 1 ? ' are' : ' is') + ' required');
    }
}

function checkNewPassword(newPassword, confirmPassword) {
    if (String(newPassword).length < 6) {
        throw new ApiError(400, 'VALIDATION_ERROR', 'Password must be at least 6 characters');
    }
    if (confirmPassword != null && String(newPassword) !== String(confirmPassword)) {
        throw new ApiError(400, 'PASSWORD_MISMATCH', 'Passwords do not match');
    }
}

// Authorization: Bearer <token> and user-id, as the ChatApi methods that take them send them.
function authenticate(req) {
    const auth = req.headers['authorization'];
    const userId = req.headers['user-id'];
    if (!auth) throw new ApiError(401, 'TOKEN_MISSING', 'Authorization token is required');
    if (!userId) throw new ApiError(401, 'USER_ID_MISSING', 'user-id header is required');
    const m = /^Bearer\s+(\S+)\s*$/i.exec(auth);
    if (!m) throw new ApiError(401, 'INVALID_TOKEN', 'Authorization header must be "Bearer <token>"');
    const user = users.get(userId);
    if (!user) throw new ApiError(404, 'USER_NOT_FOUND', 'User not found');
    const owner = tokens.get(m[1]);
    if (!owner) throw new ApiError(401, 'INVALID_TOKEN', 'Invalid or expired token');
    if (owner !== userId) throw new ApiError(403, 'TOKEN_USER_MISMATCH', 'Token does not belong to this user');
    user.lastActive = now();
    return user;
}

function issueResetToken(userId) {
    const token = newToken();
    resetTokens.set(token, { userId, expires: Date.now() + RESET_TTL_MS });
    return token;
}

function takeResetToken(token, userId) {
    const r = resetTokens.get(String(token || ''));
    if (!r || r.expires < Date.now() || r.userId !== userId) {
        throw new ApiError(400, 'INVALID_RESET_TOKEN', 'Invalid or expired reset token');
    }
    resetTokens.delete(String(token));
}

// ---------------------------------------------------------------------------------------------
// REST handlers (paths relative to the base URL)

async function signup(req, res) {
    const b = await readJson(req);
    required(b, ['name', 'username', 'email', 'password']);
    const email = String(b.email).trim();
    if (!/^[^\s@]+@[^\s@]+\.[^\s@]+$/.test(email)) {
        throw new ApiError(400, 'VALIDATION_ERROR', 'Invalid email address');
    }
    if (findByEmail(email)) throw new ApiError(409, 'EMAIL_EXISTS', 'Email already exists');
    checkNewPassword(b.password, null);
    const user = createUser({ ...b, email, isGuest: false, deviceId: '' });
    setPassword(user, b.password);
    const token = issueToken(user);
    log('[auth] signup', user._id, email);
    ok(res, 201, 'SIGNUP_SUCCESS', 'User registered successfully', { user: publicUser(user), token });
}

// A device's guest comes back as the same user, its profile updated from the request.
async function guestLogin(req, res) {
    const b = await readJson(req);
    required(b, ['name', 'deviceId']);
    let user = null;
    for (const u of users.values()) if (u.isGuest && u.deviceId === String(b.deviceId)) user = u;
    let status = 200;
    if (user) {
        user.name = String(b.name);
        if (b.username) user.username = String(b.username);
        if (b.dob) { user.dob = normalizeDob(b.dob); user.age = ageFromDob(user.dob); }
        if (b.gender) user.gender = String(b.gender);
        if (b.language) user.language = String(b.language);
        if (b.region) user.region = toRegion(b.region);
        if (b.profileImage) user.profileImage = String(b.profileImage);
        user.updatedAt = now();
    } else {
        user = createUser({ ...b, isGuest: true, email: '' });
        status = 201;
    }
    const token = issueToken(user);
    log('[auth] guest-login', user._id, 'device', user.deviceId);
    ok(res, status, 'GUEST_LOGIN_SUCCESS', 'Guest login successful', { user: publicUser(user), token });
}

async function login(req, res) {
    const b = await readJson(req);
    required(b, ['email', 'password']);
    const user = findByEmail(b.email);
    if (!user || !checkPassword(user, b.password)) {
        throw new ApiError(401, 'INVALID_CREDENTIALS', 'Invalid email or password');
    }
    user.lastActive = now();
    const token = issueToken(user);
    log('[auth] login', user._id, user.email);
    ok(res, 200, 'LOGIN_SUCCESS', 'Login successful', { user: publicUser(user), token });
}

// The code goes out as a mail would carry it: here, to the server's log.
async function forgotPassword(req, res) {
    const b = await readJson(req);
    required(b, ['email']);
    const user = findByEmail(b.email);
    if (!user) throw new ApiError(404, 'EMAIL_NOT_FOUND', 'No account found with this email');
    const code = String(crypto.randomInt(0, 1000000)).padStart(6, '0');
    otps.set(user.email.toLowerCase(), { code, expires: Date.now() + OTP_TTL_MS });
    console.log([
        '----- mail -----',
        'To: ' + user.email,
        'Subject: Your password reset code',
        '',
        'Your password reset code is ' + code + '. It expires in 10 minutes.',
        '----------------',
    ].join('\n'));
    log('[auth] RESET CODE for ' + user.email + ': ' + code);
    ok(res, 200, 'OTP_SENT', 'OTP sent to your email', { message: 'OTP sent to ' + user.email });
}

async function verifyOtp(req, res) {
    const b = await readJson(req);
    required(b, ['email', 'otp']);
    const user = findByEmail(b.email);
    if (!user) throw new ApiError(404, 'EMAIL_NOT_FOUND', 'No account found with this email');
    const key = user.email.toLowerCase();
    const entry = otps.get(key);
    if (!entry) throw new ApiError(400, 'INVALID_OTP', 'Invalid OTP');
    if (entry.expires < Date.now()) {
        otps.delete(key);
        throw new ApiError(400, 'OTP_EXPIRED', 'OTP has expired');
    }
    if (String(b.otp).trim() !== entry.code) throw new ApiError(400, 'INVALID_OTP', 'Invalid OTP');
    otps.delete(key);
    const resetToken = issueResetToken(user._id);
    ok(res, 200, 'OTP_VERIFIED', 'OTP verified successfully',
        { message: 'OTP verified successfully', verified: true, resetToken });
}

async function changePassword(req, res) {
    const b = await readJson(req);
    required(b, ['resetToken', 'email', 'newPassword', 'confirmPassword']);
    const user = findByEmail(b.email);
    if (!user) throw new ApiError(404, 'EMAIL_NOT_FOUND', 'No account found with this email');
    checkNewPassword(b.newPassword, b.confirmPassword);
    takeResetToken(b.resetToken, user._id);
    setPassword(user, b.newPassword);
    user.updatedAt = now();
    log('[auth] password changed by code', user._id);
    ok(res, 200, 'PASSWORD_CHANGED', 'Password changed successfully', null);
}

async function verifyOldPassword(req, res) {
    const user = authenticate(req);
    const b = await readJson(req);
    required(b, ['_id', 'oldPassword']);
    if (String(b._id) !== user._id) throw new ApiError(403, 'FORBIDDEN', 'You can only change your own password');
    if (!checkPassword(user, b.oldPassword)) {
        throw new ApiError(400, 'INVALID_OLD_PASSWORD', 'Old password is incorrect');
    }
    const resetToken = issueResetToken(user._id);
    ok(res, 200, 'OLD_PASSWORD_VERIFIED', 'Old password verified',
        { message: 'Old password verified', verified: true, resetToken });
}

async function setNewPassword(req, res) {
    const user = authenticate(req);
    const b = await readJson(req);
    required(b, ['_id', 'resetToken', 'newPassword', 'confirmPassword']);
    if (String(b._id) !== user._id) throw new ApiError(403, 'FORBIDDEN', 'You can only change your own password');
    checkNewPassword(b.newPassword, b.confirmPassword);
    takeResetToken(b.resetToken, user._id);
    setPassword(user, b.newPassword);
    user.updatedAt = now();
    log('[auth] password set', user._id);
    ok(res, 200, 'PASSWORD_UPDATED', 'Password updated successfully', null);
}

function me(req, res) {
    const user = authenticate(req);
    ok(res, 200, 'USER_FETCHED', 'User fetched successfully', publicUser(user));
}

// Multipart parts: name, status, gender, age, location, region (a JSON Region), profileImage (file).
function readMultipart(req) {
    return new Promise((resolve, reject) => {
        let bb;
        try {
            bb = Busboy({ headers: req.headers, limits: { fileSize: MAX_UPLOAD, files: 1 } });
        } catch (e) {
            reject(new ApiError(400, 'INVALID_MULTIPART', 'Expected multipart/form-data'));
            return;
        }
        const fields = {};
        let file = null;
        let tooLarge = false;
        bb.on('field', (name, value) => { fields[name] = value; });
        bb.on('file', (name, stream, info) => {
            const chunks = [];
            stream.on('data', (c) => chunks.push(c));
            stream.on('limit', () => { tooLarge = true; });
            stream.on('end', () => {
                if (name === 'profileImage') {
                    file = { buffer: Buffer.concat(chunks), filename: info.filename || '', mime: info.mimeType || '' };
                }
            });
        });
        bb.on('error', () => reject(new ApiError(400, 'INVALID_MULTIPART', 'Malformed multipart body')));
        bb.on('close', () => {
            if (tooLarge) reject(new ApiError(413, 'PAYLOAD_TOO_LARGE', 'Image too large'));
            else resolve({ fields, file });
        });
        req.pipe(bb);
    });
}

const IMAGE_EXT = { 'image/jpeg': '.jpg', 'image/jpg': '.jpg', 'image/png': '.png', 'image/webp': '.webp', 'image/gif': '.gif' };

async function updateUser(req, res, id) {
    const user = authenticate(req);
    if (id !== user._id) throw new ApiError(403, 'FORBIDDEN', 'You can only update your own profile');
    const { fields, file } = await readMultipart(req);
    if (fields.name != null) user.name = fields.name;
    if (fields.status != null) user.status = fields.status;
    if (fields.gender != null && fields.gender !== '') user.gender = fields.gender;
    if (fields.age != null && fields.age !== '') {
        const age = parseInt(fields.age, 10);
        if (!isNaN(age)) user.age = age;
    }
    if (fields.location != null) user.location = fields.location;
    if (fields.region != null && fields.region !== '') {
        try {
            user.region = toRegion(JSON.parse(fields.region));
        } catch (e) {
            throw new ApiError(400, 'VALIDATION_ERROR', 'region must be a JSON object {name, code}');
        }
    }
    if (file && file.buffer.length > 0) {
        let ext = IMAGE_EXT[file.mime.toLowerCase()] || '';
        if (!ext) {
            const m = /\.(jpe?g|png|webp|gif)$/i.exec(file.filename);
            ext = m ? '.' + m[1].toLowerCase() : '.jpg';
        }
        const name = user._id + '_' + Date.now() + ext;
        uploads.set(name, { buffer: file.buffer, mime: file.mime || 'image/jpeg' });
        user.profileImage = 'uploads/' + name;
    }
    user.updatedAt = now();
    user.__v += 1;
    log('[users] updated', user._id, file ? 'with picture ' + user.profileImage : '');
    const token = /^Bearer\s+(\S+)/i.exec(req.headers['authorization'])[1];
    ok(res, 200, 'USER_UPDATED', 'Profile updated successfully', { user: publicUser(user), token });
}

function getUpload(req, res, name) {
    const f = uploads.get(name);
    if (!f) throw new ApiError(404, 'FILE_NOT_FOUND', 'File not found');
    res.writeHead(200, { 'Content-Type': f.mime, 'Content-Length': f.buffer.length });
    res.end(req.method === 'HEAD' ? undefined : f.buffer);
}

function getFriends(req, res) {
    const user = authenticate(req);
    const data = [];
    for (const f of friendships.values()) {
        if (f.status !== 'accepted') continue;
        if (f.requester !== user._id && f.recipient !== user._id) continue;
        const other = users.get(f.requester === user._id ? f.recipient : f.requester);
        if (!other) continue;
        data.push({ friendshipId: f._id, friend: publicUser(other), since: f.updatedAt });
    }
    ok(res, 200, 'FRIENDS_FETCHED', 'Friends fetched successfully', data);
}

function deleteFriend(req, res, id) {
    const user = authenticate(req);
    const f = friendships.get(id);
    if (!f || f.status !== 'accepted' || (f.requester !== user._id && f.recipient !== user._id)) {
        throw new ApiError(404, 'FRIENDSHIP_NOT_FOUND', 'Friendship not found');
    }
    friendships.delete(id);
    log('[friends] removed', id);
    ok(res, 200, 'FRIEND_REMOVED', 'Friend removed successfully', { message: 'Friend removed successfully' });
}

function requestData(f, recipientAsId) {
    return {
        _id: f._id,
        requester: publicUser(users.get(f.requester)),
        recipient: recipientAsId ? f.recipient : publicUser(users.get(f.recipient)),
        status: f.status,
        createdAt: f.createdAt,
        updatedAt: f.updatedAt,
        __v: f.__v,
    };
}

async function sendFriendRequest(req, res) {
    const user = authenticate(req);
    const b = await readJson(req);
    required(b, ['recipientId']);
    const recipientId = String(b.recipientId);
    if (recipientId === user._id) throw new ApiError(400, 'INVALID_REQUEST', 'You cannot send a friend request to yourself');
    if (!users.has(recipientId)) throw new ApiError(404, 'RECIPIENT_NOT_FOUND', 'Recipient not found');
    if (isBlocked(user._id, recipientId)) throw new ApiError(403, 'BLOCKED', 'You cannot send a friend request to this user');
    if (areFriends(user._id, recipientId)) throw new ApiError(400, 'ALREADY_FRIENDS', 'You are already friends');
    const pending = friendshipBetween(user._id, recipientId, 'pending');
    if (pending) {
        throw new ApiError(400, 'REQUEST_EXISTS', pending.requester === user._id
            ? 'Friend request already sent'
            : 'This user has already sent you a friend request');
    }
    const t = now();
    const f = { _id: newId(), requester: user._id, recipient: recipientId, status: 'pending', createdAt: t, updatedAt: t, __v: 0 };
    friendships.set(f._id, f);
    log('[friends] request', f._id, user._id, '->', recipientId);
    ok(res, 201, 'FRIEND_REQUEST_SENT', 'Friend request sent successfully', requestData(f, false));
}

function getPending(req, res) {
    const user = authenticate(req);
    const data = [];
    for (const f of friendships.values()) {
        if (f.status === 'pending' && f.recipient === user._id && users.has(f.requester)) data.push(requestData(f, true));
    }
    data.reverse();   // newest first
    ok(res, 200, 'PENDING_REQUESTS_FETCHED', 'Pending friend requests fetched successfully', data);
}

// An empty id (the random call sends "") means the request from the user's current call partner.
function findRequestToAnswer(user, id) {
    if (id) {
        const f = friendships.get(id);
        return f && f.status === 'pending' && f.recipient === user._id ? f : null;
    }
    for (const partner of randomPartnersOf(user._id)) {
        const f = friendshipBetween(partner, user._id, 'pending');
        if (f && f.recipient === user._id) return f;
    }
    return null;
}

function answerRequest(req, res, id, accept) {
    const user = authenticate(req);
    const f = findRequestToAnswer(user, id);
    if (!f) throw new ApiError(404, 'REQUEST_NOT_FOUND', 'Friend request not found');
    f.status = accept ? 'accepted' : 'rejected';
    f.updatedAt = now();
    log('[friends]', f.status, f._id);
    ok(res, 200, accept ? 'FRIEND_REQUEST_ACCEPTED' : 'FRIEND_REQUEST_REJECTED',
        accept ? 'Friend request accepted' : 'Friend request rejected', requestData(f, false));
}

// Blocking ends the friendship and any request between the two and keeps them apart.
async function blockUser(req, res) {
    const user = authenticate(req);
    const b = await readJson(req);
    required(b, ['userId']);
    const target = users.get(String(b.userId));
    if (!target) throw new ApiError(404, 'USER_TO_BLOCK_NOT_FOUND', 'User to block not found');
    if (target._id === user._id) throw new ApiError(400, 'INVALID_REQUEST', 'You cannot block yourself');
    for (const f of [...friendships.values()]) {
        if ((f.requester === user._id && f.recipient === target._id) ||
            (f.requester === target._id && f.recipient === user._id)) friendships.delete(f._id);
    }
    const t = now();
    const f = { _id: newId(), requester: user._id, recipient: target._id, status: 'blocked', createdAt: t, updatedAt: t, __v: 0 };
    friendships.set(f._id, f);
    log('[friends] blocked', user._id, '->', target._id);
    ok(res, 200, 'USER_BLOCKED', 'User blocked successfully', {
        _id: f._id,
        requester: f.requester,
        recipient: publicUser(target),
        status: f.status,
        createdAt: f.createdAt,
        updatedAt: f.updatedAt,
        __v: f.__v,
    });
}

// VideoCallHistoryResponse has no statusCode or message: {success, count, data}, newest first.
function callHistory(req, res) {
    const user = authenticate(req);
    const data = calls
        .filter((c) => c.users.includes(user._id))
        .map((c) => {
            const other = c.users[0] === user._id ? c.users[1] : c.users[0];
            return {
                _id: c._id,
                roomId: c.roomId,
                startTime: c.startTime,
                endTime: c.endTime,
                duration: c.duration,
                status: c.status,
                createdAt: c.createdAt,
                updatedAt: c.updatedAt,
                currentUser: publicUser(user),
                partner: publicUser(users.get(other)),
            };
        })
        .reverse();
    send(res, 200, { success: true, count: data.length, data });
}

// Page 1 is the newest `limit` messages; each page is oldest first, as the chat shows them.
function messageHistory(req, res, friendId, query) {
    const user = authenticate(req);
    if (!users.has(friendId)) throw new ApiError(404, 'FRIEND_NOT_FOUND', 'Friend not found');
    const page = Math.max(1, parseInt(query.get('page'), 10) || 1);
    const limit = Math.min(100, Math.max(1, parseInt(query.get('limit'), 10) || 20));
    const all = messages.filter((m) =>
        (m.sender === user._id && m.recipient === friendId) || (m.sender === friendId && m.recipient === user._id));
    const total = all.length;
    const totalPages = Math.ceil(total / limit);
    const end = total - (page - 1) * limit;
    const slice = end > 0 ? all.slice(Math.max(0, end - limit), end) : [];
    for (const m of slice) if (m.recipient === user._id) m.isRead = true;
    ok(res, 200, 'MESSAGES_FETCHED', 'Messages fetched successfully', {
        messages: slice.map((m) => ({
            _id: m._id,
            sender: shortUser(m.sender),
            recipient: shortUser(m.recipient),
            content: m.content,
            messageType: m.messageType,
            isRead: m.isRead,
            createdAt: m.createdAt,
            updatedAt: m.updatedAt,
            __v: m.__v,
        })),
        pagination: { currentPage: page, totalPages, totalMessages: total, hasMore: page < totalPages },
    });
}

async function route(req, res) {
    const url = new URL(req.url, 'http://localhost');
    const parts = url.pathname.split('/').slice(1).map((s) => {
        try { return decodeURIComponent(s); } catch (e) { return s; }
    });
    const p = parts.join('/');
    const m = req.method;

    if (m === 'POST') {
        switch (p) {
            case 'auth/signup': return signup(req, res);
            case 'auth/guest-login': return guestLogin(req, res);
            case 'auth/login': return login(req, res);
            case 'auth/forgot-password': return forgotPassword(req, res);
            case 'auth/verify-otp': return verifyOtp(req, res);
            case 'auth/change-password': return changePassword(req, res);
            case 'auth/verify-old-password': return verifyOldPassword(req, res);
            case 'auth/set-new-password': return setNewPassword(req, res);
            case 'friends/request': return sendFriendRequest(req, res);
            case 'friends/block': return blockUser(req, res);
        }
    }
    if (m === 'GET' || m === 'HEAD') {
        if (p === '') return send(res, 200, { success: true, message: 'server stand-in running' });
        if (p === 'auth/me') return me(req, res);
        if (p === 'friends') return getFriends(req, res);
        if (p === 'friends/pending') return getPending(req, res);
        if (p === 'call-history') return callHistory(req, res);
        if (parts.length === 2 && parts[0] === 'messages' && parts[1]) return messageHistory(req, res, parts[1], url.searchParams);
        if (parts.length === 2 && parts[0] === 'uploads' && parts[1]) return getUpload(req, res, parts[1]);
    }
    if (m === 'PUT') {
        if (parts.length === 2 && parts[0] === 'users' && parts[1]) return updateUser(req, res, parts[1]);
        if (parts.length === 3 && parts[0] === 'friends' && parts[1] === 'accept') return answerRequest(req, res, parts[2], true);
        if (parts.length === 3 && parts[0] === 'friends' && parts[1] === 'reject') return answerRequest(req, res, parts[2], false);
    }
    if (m === 'DELETE' && parts.length === 2 && parts[0] === 'friends' && parts[1]) {
        return deleteFriend(req, res, parts[1]);
    }
    throw new ApiError(404, 'ROUTE_NOT_FOUND', 'Route not found: ' + m + ' /' + p);
}

const httpServer = http.createServer((req, res) => {
    res.on('finish', () => log('[http]', req.method, req.url, res.statusCode));
    Promise.resolve()
        .then(() => route(req, res))
        .catch((err) => {
            if (!(err instanceof ApiError)) {
                console.error(err);
                err = new ApiError(500, 'INTERNAL_ERROR', 'Internal server error');
            }
            if (!res.headersSent) sendError(res, err);
        });
});

// ---------------------------------------------------------------------------------------------
// socket.io

const io = new Server(httpServer, { cors: { origin: '*' } });

const userSockets = new Map();   // user _id -> Set of socket ids
const queue = [];                // waiting for a random match: { socketId, userId, gender, preferGender }
const randomRoomOf = new Map();  // socket id -> random room id
const randomRooms = new Map();   // room id -> { roomId, sockets: [a, b], users: [a, b], startedAt }
const friendCalls = new Map();   // call room id -> { callRoomId, callerId, calleeId, callerSocketId, calleeSocketId, status, createdAt, startedAt }

const sock = (id) => io.sockets.sockets.get(id);

function socketsOfUser(userId) {
    return [...(userSockets.get(userId) || [])].map(sock).filter(Boolean);
}

function randomPartnersOf(userId) {
    const out = [];
    for (const r of randomRooms.values()) {
        const i = r.users.indexOf(userId);
        if (i >= 0) out.push(r.users[1 - i]);
    }
    return out;
}

// The user a socket is in a call with (random room or answered friend call), else null.
function callPartnerOf(socket) {
    const roomId = randomRoomOf.get(socket.id);
    if (roomId) {
        const r = randomRooms.get(roomId);
        return r.users[1 - r.sockets.indexOf(socket.id)];
    }
    for (const c of friendCalls.values()) {
        if (c.status !== 'active') continue;
        if (c.callerSocketId === socket.id) return c.calleeId;
        if (c.calleeSocketId === socket.id) return c.callerId;
    }
    return null;
}

function prefOk(pref, gender) {
    const p = String(pref || '').toLowerCase();
    return !p || p === 'all' || p === String(gender || '').toLowerCase();
}

function leaveQueue(socketId) {
    const i = queue.findIndex((e) => e.socketId === socketId);
    if (i >= 0) queue.splice(i, 1);
}

function enqueue(socket, data) {
    leaveQueue(socket.id);
    const user = users.get(socket.data.userId);
    const entry = {
        socketId: socket.id,
        userId: user._id,
        gender: user.gender,
        preferGender: data && typeof data === 'object' ? data.preferGender : undefined,
    };
    const i = queue.findIndex((o) =>
        o.userId !== entry.userId &&
        !isBlocked(o.userId, entry.userId) &&
        prefOk(entry.preferGender, o.gender) &&
        prefOk(o.preferGender, entry.gender) &&
        sock(o.socketId));
    if (i < 0) {
        queue.push(entry);
        log('[match] waiting', entry.userId, 'prefers', entry.preferGender || 'all', '(queue', queue.length + ')');
        return;
    }
    const other = queue.splice(i, 1)[0];
    startRandomRoom(other, entry);
}

// The one who waited makes the offer.
function startRandomRoom(offerer, answerer) {
    const roomId = 'room_' + crypto.randomBytes(8).toString('hex');
    const a = sock(offerer.socketId);
    const b = sock(answerer.socketId);
    a.join(roomId);
    b.join(roomId);
    randomRooms.set(roomId, {
        roomId,
        sockets: [a.id, b.id],
        users: [offerer.userId, answerer.userId],
        startedAt: Date.now(),
    });
    randomRoomOf.set(a.id, roomId);
    randomRoomOf.set(b.id, roomId);
    log('[match] room', roomId, offerer.userId, '<->', answerer.userId);
    a.emit('match_found', { roomId, partnerId: answerer.userId, partnerData: publicUser(users.get(answerer.userId)) });
    b.emit('match_found', { roomId, partnerId: offerer.userId, partnerData: publicUser(users.get(offerer.userId)) });
    a.emit('initiate_call', { roomId, partnerId: answerer.userId });
}

// Ends the leaver's random room; the partner hears partnerEvent and searches again by itself.
function endRandomRoom(socket, partnerEvent) {
    const roomId = randomRoomOf.get(socket.id);
    if (!roomId) return;
    const r = randomRooms.get(roomId);
    randomRooms.delete(roomId);
    for (const id of r.sockets) {
        randomRoomOf.delete(id);
        const s = sock(id);
        if (s) s.leave(roomId);
    }
    const partnerSocket = sock(r.sockets[0] === socket.id ? r.sockets[1] : r.sockets[0]);
    if (partnerSocket) partnerSocket.emit(partnerEvent, { roomId });
    recordCall(roomId, r.users[0], r.users[1], r.startedAt, 'completed');
}

function endFriendCall(call, status) {
    friendCalls.delete(call.callRoomId);
    for (const id of [call.callerSocketId, call.calleeSocketId]) {
        const s = id && sock(id);
        if (s) s.leave(call.callRoomId);
    }
    recordCall(call.callRoomId, call.callerId, call.calleeId,
        call.status === 'active' ? call.startedAt : call.createdAt, status);
}

// A friend call ended by one side, before or after it was answered; the other side hears
// friend_call_rejected or friend_call_ended.
function leaveFriendCall(socket, call) {
    const byCaller = socket.id === call.callerSocketId;
    // Still ringing: the caller gave up (missed) or the callee rejected it or left the ringing screen.
    const status = call.status === 'active' ? 'completed' : byCaller ? 'missed' : 'rejected';
    const partners = !byCaller ? [sock(call.callerSocketId)]
        : call.calleeSocketId ? [sock(call.calleeSocketId)] : socketsOfUser(call.calleeId);
    const event = status === 'rejected' ? 'friend_call_rejected' : 'friend_call_ended';
    for (const p of partners) if (p) p.emit(event, { callRoomId: call.callRoomId });
    endFriendCall(call, status);
}

function deliverMessage(senderSocket, msg) {
    const stringsFor = (s) => callPartnerOf(s) !== null;
    const payloadFor = (s) => ({
        message: {
            _id: msg._id,
            sender: stringsFor(s) ? msg.sender : shortUser(msg.sender),
            recipient: stringsFor(s) ? msg.recipient : shortUser(msg.recipient),
            content: msg.content,
            messageType: msg.messageType,
            isRead: msg.isRead,
            createdAt: msg.createdAt,
            updatedAt: msg.updatedAt,
        },
    });
    // A socket busy in a call with someone else does not get the message (it is stored all the same).
    const fits = (s, other) => {
        const p = callPartnerOf(s);
        return p === null || p === other;
    };
    for (const s of socketsOfUser(msg.recipient)) {
        if (fits(s, msg.sender)) s.emit('receive_friend_message', payloadFor(s));
    }
    // Personal chat and the friend call show the sender's own message only from this echo; the
    // random call adds it locally, so it gets none.
    if (!randomRoomOf.has(senderSocket.id) && fits(senderSocket, msg.recipient)) {
        senderSocket.emit('receive_friend_message', payloadFor(senderSocket));
    }
}

const obj = (d) => (d && typeof d === 'object' ? d : {});

io.on('connection', (socket) => {
    const q = socket.handshake.query || {};
    const a = socket.handshake.auth || {};
    const claimed = String(q.userId || a.userId || '');
    const token = String(q.token || a.token || '').replace(/^Bearer\s+/i, '');
    const userId = claimed && tokens.get(token) === claimed && users.has(claimed) ? claimed : null;
    socket.data.userId = userId;
    if (userId) {
        if (!userSockets.has(userId)) userSockets.set(userId, new Set());
        userSockets.get(userId).add(socket.id);
        const u = users.get(userId);
        u.status = 'online';
        u.lastActive = now();
        log('[socket] connect', socket.id, 'user', userId);
    } else {
        log('[socket] connect', socket.id, claimed ? 'with an unknown user or token (' + claimed + ')' : 'without a user');
    }

    // Handlers that need a signed-in connection.
    const on = (event, fn) => socket.on(event, (data) => {
        if (!socket.data.userId) {
            log('[socket]', event, 'ignored: connection has no user');
            return;
        }
        try {
            fn(obj(data));
        } catch (e) {
            console.error('[socket] ' + event, e);
        }
    });

    // Random match

    on('start_chat', (d) => {
        endRandomRoom(socket, 'peer_disconnected');
        leaveQueue(socket.id);
        socket.emit('waiting_for_match', { message: 'Waiting for a match' });
        enqueue(socket, d);
    });

    on('skip_chat', (d) => {
        endRandomRoom(socket, 'peer_skipped');
        leaveQueue(socket.id);
        socket.emit('searching_new_match', { message: 'Searching for a new match' });
        enqueue(socket, d);
    });

    on('stop_chat', () => {
        endRandomRoom(socket, 'peer_disconnected');
        leaveQueue(socket.id);
    });

    // Signalling, for random rooms and friend calls alike

    on('call_user', (d) => {
        const roomId = String(d.userToCall || '');
        if (!roomId || !socket.rooms.has(roomId)) {
            log('[signal] call_user dropped: not in room', roomId);
            return;
        }
        socket.to(roomId).emit('call_made', { signal: d.signalData, from: socket.id });
    });

    on('answer_call', (d) => {
        const to = String(d.to || '');
        const targets = io.sockets.sockets.has(to) ? [sock(to)] : socketsOfUser(to);
        const shared = targets.filter((t) => t.id !== socket.id &&
            [...t.rooms].some((r) => r !== t.id && socket.rooms.has(r)));
        if (!shared.length) {
            log('[signal] answer_call dropped: no target in a shared room', to);
            return;
        }
        for (const t of shared) t.emit('call_answered', { signal: d.signal });
    });

    on('ice_candidate', (d) => {
        const roomId = String(d.roomId || '');
        if (!roomId || !socket.rooms.has(roomId)) return;
        socket.to(roomId).emit('ice_candidate', { candidate: d.candidate });
    });

    // Friend call

    on('call_friend', (d) => {
        const callerId = socket.data.userId;
        const friendId = String(d.friendId || '');
        if (!users.has(friendId) || friendId === callerId) {
            log('[friend-call] call_friend dropped: unknown friend', friendId);
            return;
        }
        if (!areFriends(callerId, friendId)) {
            log('[friend-call] call_friend dropped: not friends', callerId, friendId);
            return;
        }
        const callRoomId = 'call_' + crypto.randomBytes(8).toString('hex');
        friendCalls.set(callRoomId, {
            callRoomId,
            callerId,
            calleeId: friendId,
            callerSocketId: socket.id,
            calleeSocketId: null,
            status: 'ringing',
            createdAt: Date.now(),
            startedAt: null,
        });
        socket.join(callRoomId);
        const targets = socketsOfUser(friendId);
        log('[friend-call] ringing', callRoomId, callerId, '->', friendId, '(' + targets.length + ' sockets)');
        for (const t of targets) t.emit('incoming_friend_call', { callRoomId, callerData: publicUser(users.get(callerId)) });
    });

    on('accept_friend_call', (d) => {
        const call = friendCalls.get(String(d.callRoomId || ''));
        if (!call || call.status !== 'ringing' || call.calleeId !== socket.data.userId) {
            log('[friend-call] accept dropped', d.callRoomId);
            return;
        }
        call.status = 'active';
        call.calleeSocketId = socket.id;
        call.startedAt = Date.now();
        socket.join(call.callRoomId);
        const caller = sock(call.callerSocketId);
        log('[friend-call] accepted', call.callRoomId);
        if (!caller) return;
        caller.emit('friend_call_accepted', { callRoomId: call.callRoomId });
        caller.emit('initiate_friend_call', { callRoomId: call.callRoomId });
    });

    on('reject_friend_call', (d) => {
        const call = friendCalls.get(String(d.callRoomId || ''));
        if (!call || call.status !== 'ringing' || call.calleeId !== socket.data.userId) return;
        log('[friend-call] rejected', call.callRoomId);
        leaveFriendCall(socket, call);
    });

    // The caller may end before it knows the call room: its ringing call is the one it made.
    on('end_friend_call', (d) => {
        const me = socket.data.userId;
        const call = friendCalls.get(String(d.callRoomId || '')) ||
            [...friendCalls.values()].find((c) => c.callerSocketId === socket.id || c.calleeSocketId === socket.id);
        if (!call || (call.callerId !== me && call.calleeId !== me)) return;
        log('[friend-call] ended', call.callRoomId);
        leaveFriendCall(socket, call);
    });

    // Chat

    on('join_friend_chat', (d) => {
        const me = socket.data.userId;
        const friendId = String(d.friendId || '');
        const roomId = 'chat_' + [me, friendId].sort().join('_');
        socket.join(roomId);
        socket.emit('friend_chat_joined', { roomId, userId: me, friendId });
    });

    on('send_friend_message', (d) => {
        const senderId = socket.data.userId;
        const recipientId = String(d.recipientId || '');
        const content = d.content == null ? '' : String(d.content);
        if (!users.has(recipientId) || recipientId === senderId || !content) {
            log('[chat] message dropped: recipient', recipientId || '(none)');
            return;
        }
        if (isBlocked(senderId, recipientId)) {
            log('[chat] message dropped: blocked');
            return;
        }
        const t = now();
        const msg = {
            _id: newId(),
            sender: senderId,
            recipient: recipientId,
            content,
            messageType: d.messageType ? String(d.messageType) : 'text',
            isRead: false,
            createdAt: t,
            updatedAt: t,
            __v: 0,
        };
        messages.push(msg);
        deliverMessage(socket, msg);
    });

    // Friend requests (the request itself is made over HTTP first)

    on('friend_request_sent', (d) => {
        const requesterId = socket.data.userId;
        const recipientId = String(d.recipientId || '');
        const f = friendshipBetween(requesterId, recipientId, 'pending');
        if (!f || f.requester !== requesterId) {
            log('[friends] friend_request_sent without a pending request', requesterId, '->', recipientId);
            return;
        }
        for (const t of socketsOfUser(recipientId)) t.emit('new_friend_request', { requesterId, requestId: f._id });
    });

    socket.on('disconnect', (reason) => {
        leaveQueue(socket.id);
        endRandomRoom(socket, 'peer_disconnected');
        for (const call of [...friendCalls.values()]) {
            if (call.callerSocketId === socket.id || call.calleeSocketId === socket.id) leaveFriendCall(socket, call);
        }
        const uid = socket.data.userId;
        if (uid && userSockets.has(uid)) {
            const set = userSockets.get(uid);
            set.delete(socket.id);
            if (!set.size) {
                userSockets.delete(uid);
                const u = users.get(uid);
                if (u) {
                    u.status = 'offline';
                    u.lastActive = now();
                }
            }
        }
        log('[socket] disconnect', socket.id, reason);
    });
});

httpServer.listen(PORT, HOST, () => {
    log('server stand-in listening on http://' + HOST + ':' + PORT + '/ (socket.io at /socket.io)');
});

function shutdown() {
    io.close();
    httpServer.close(() => process.exit(0));
    setTimeout(() => process.exit(0), 1000).unref();
}
process.on('SIGINT', shutdown);
process.on('SIGTERM', shutdown);
