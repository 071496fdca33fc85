// Stands in for the config console: makes the remote-config base_uri value the app expects, Base64(Blowfish/ECB/PKCS5Padding(url)) under the key i_2.F(context) returns.
'use strict';

// Usage: node make-base-uri.js <url> <key>
//   url: the server's base URL, ending with "/" (e.g. http://127.0.0.1:3000/)
//   key: the Blowfish key, 4 to 56 bytes of UTF-8 (what com.facebook.appevents.i_2.F(context) returns)
// Prints the Base64 value, nothing else.

const crypto = require('crypto');
const { spawnSync } = require('child_process');

const [url, key] = process.argv.slice(2);
if (!url || !key) {
    console.error('usage: node make-base-uri.js <url> <key>');
    process.exit(2);
}
const keyBytes = Buffer.from(key, 'utf8');
if (keyBytes.length < 4 || keyBytes.length > 56) {
    console.error('the key must be 4 to 56 bytes (Blowfish)');
    process.exit(2);
}

function encrypt() {
    // OpenSSL pads with PKCS#5/7 by default, which is what PKCS5Padding means for 8-byte blocks.
    const cipher = crypto.createCipheriv('bf-ecb', keyBytes, null);
    return Buffer.concat([cipher.update(url, 'utf8'), cipher.final()]).toString('base64');
}

try {
    console.log(encrypt());
} catch (e) {
    // OpenSSL 3 keeps Blowfish in its legacy provider; run once more with it switched on.
    if (process.execArgv.includes('--openssl-legacy-provider')) {
        console.error('Blowfish is not available in this Node build: ' + e.message);
        process.exit(1);
    }
    const r = spawnSync(process.execPath, ['--openssl-legacy-provider', __filename, url, key], { stdio: 'inherit' });
    process.exit(r.status === null ? 1 : r.status);
}
