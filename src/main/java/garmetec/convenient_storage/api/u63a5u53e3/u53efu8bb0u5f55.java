package garmetec.convenient_storage.api.u63a5u53e3;

import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55;

import java.util.stream.Stream;

/**
 * 可记录，能将当前配方记录到配方存储的功能
 */
public interface u53efu8bb0u5f55 {
    /** 记录配方，全部为true时给出所有候选配方，否则只给出选中的配方 */
    Stream<? extends u914du65b9u8bb0u5f55> 记录(boolean 全部);
}
