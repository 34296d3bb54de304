/*
 * Runs a scripted session on an integrated server. It wipes the game directory, starts a world and
 * has a player use a panel item. It then quick-moves 32 redstone from inventory slot 1 and sends a
 * quick-move storage click for redstone. Finally it saves, stops and restarts the same world. 打印
 * reads the player's space through u5e38u91cf.获取空间 once before the save and once after the
 * restart, so the two printouts can be compared.
 */
package example;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * 示例: 在替身宿主中玩一局: 用面板存入并取出一组物品, 保存, 重启后再次加入
 */
public class u793au4f8b {
    public static void main(String[] 参数) throws IOException {
        Path 游戏目录 = Path.of("target/example-game");
        // Deletes the previous run's files; reverse order visits children before their parent
        // directories, since File.delete cannot remove a directory that still has contents.
        if (Files.exists(游戏目录)) try (var 文件表 = Files.walk(游戏目录)) {
            文件表.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
        // Points the client game directory at the freshly cleared folder before any server is
        // started.
        Minecraft.getInstance().gameDirectory = 游戏目录.toFile();
        var 服务器 = IntegratedServer.start(游戏目录.resolve("saves/world"));
        var 玩家 = 服务器.join("示例玩家");
        玩家.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(u9762u677fu7269u54c1.存储面板));
        // Uses the panel item from the main hand; the tick that follows lets the server process
        // the use before slot 1 is filled and clicked through containerMenu.
        玩家.gameMode.useItem(玩家, 玩家.level(), 玩家.getItemInHand(InteractionHand.MAIN_HAND), InteractionHand.MAIN_HAND);
        服务器.tick();
        玩家.getInventory().setItem(1, new ItemStack(Items.REDSTONE, 32));
        //快速移动物品栏的一组物品存入物品页面, 再从客户端取出半组
        玩家.containerMenu.clicked(1, 0, ClickType.QUICK_MOVE, 玩家);
        // Builds the click from a component-free redstone key, a count argument of 1 and
        // QUICK_MOVE, then ticks so the server handles it before printing.
        u6570u636eu5305u6ce8u518c.点击存储.创建并发送(u6ce8u518c.物品, u7269u54c1u952e.创建(Items.REDSTONE), 1, ClickType.QUICK_MOVE);
        服务器.tick();
        打印(玩家, "保存前");
        // Saves before stopping, and the restart reuses the same saves/world path, so the second
        // printout shows what survived on disk.
        服务器.save();
        服务器.stop();
        服务器 = IntegratedServer.start(游戏目录.resolve("saves/world"));
        // Joins under the same player name so the space read after the restart belongs to the same
        // player.
        打印(服务器.join("示例玩家"), "重启后");
        服务器.stop();
    }

    private static void 打印(ServerPlayer 玩家, String 时刻) {
        var 物品 = u5e38u91cf.获取空间(玩家).物品();
        // Prints one line per key in 存储集, showing its registry ID and its exact total.
        for (var 键 : 物品.存储集()) System.out.println("物品页面(" + 时刻 + "): " + 键.命名空间() + " × " + 物品.精确总量(键));
    }
}
