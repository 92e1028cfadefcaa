/*
 * Turns Glide cache keys into hex SHA-256 strings and keeps up to 1000 results in an LRU cache, so
 * repeated keys skip hashing.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SafeKeyGenerator {
    private final LruCache<com.bumptech.glide.load.Key, String> safeKeyCache = new LruCache<>(1000);

    public String getSafeKey(Key key) {
        String safeKey = null;
        // The cache is locked only for the lookup and the insert. Hashing runs outside the lock,
        // so two threads may compute the same key at once.
        synchronized (safeKeyCache) {
            safeKey = safeKeyCache.get(key);
        }
        if (safeKey == null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                key.updateDiskCacheKey(messageDigest);
                safeKey = Util.sha256BytesToHex(messageDigest.digest());
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            synchronized (safeKeyCache) {
                safeKeyCache.put(key, safeKey);
            }
        }
        return safeKey;
    }
}
