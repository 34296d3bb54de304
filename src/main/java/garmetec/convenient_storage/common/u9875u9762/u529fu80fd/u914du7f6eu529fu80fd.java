/*
 * Panel feature with one boolean setting, read by 配置 and flipped by 反转.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u9762u677fu529fu80fd;

public interface u914du7f6eu529fu80fd extends u9762u677fu529fu80fd {
    boolean 配置();

    void 反转();
}
