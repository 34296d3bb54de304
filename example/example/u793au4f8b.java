package example;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforgespi.language.IModInfo;

/**
 * 示例: 在替身宿主中加载模组并打印已加载的模组
 */
public class u793au4f8b {
    public static void main(String[] 参数) {
        for (IModInfo 模组 : ModLoader.load(Dist.CLIENT).getMods()) {
            System.out.println("已加载模组: " + 模组.getModId() + " " + 模组.getVersion() + " (" + 模组.getDisplayName() + ")");
        }
    }
}
