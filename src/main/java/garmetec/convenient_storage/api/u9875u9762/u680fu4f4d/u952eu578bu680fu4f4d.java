/*
 * A key-typed slot supplies its key through 获取键, and 组 derives from that key.
 */
package garmetec.convenient_storage.api.u9875u9762.u680fu4f4d;

import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;

public interface u952eu578bu680fu4f4d {
    default Object 组() {
        u68c0u7d22u952e 键 = 获取键();
        // An empty slot yields a null group instead of failing.
        return 键 == null ? null : 键.组();
    }

    u68c0u7d22u952e 获取键();
}
