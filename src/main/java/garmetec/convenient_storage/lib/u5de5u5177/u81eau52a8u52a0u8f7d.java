package garmetec.convenient_storage.lib.u5de5u5177;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 标记在模组启动时加载的类 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface u81eau52a8u52a0u8f7d {
}
