package garmetec.convenient_storage.common;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

/**
 * 模组入口
 */
@Mod("convenient_storage")
public class u4fbfu6377u5b58u50a8 {
    public u4fbfu6377u5b58u50a8(IEventBus 模组总线, ModContainer 容器) {
    }
}
