/*
 * Loads the mod for the client side and checks that the convenient_storage container exists and
 * reports version 1.0.0.
 */
package garmetec.convenient_storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

/**
 * 加载测试: 替身加载器找到并构建模组
 */
class u52a0u8f7du6d4bu8bd5 {
    @Test
    void 加载模组() {
        ModContainer 容器 = ModLoader.load(Dist.CLIENT).getModContainerById("convenient_storage").orElseThrow();
        assertEquals("1.0.0", 容器.getModInfo().getVersion().toString());
    }
}
