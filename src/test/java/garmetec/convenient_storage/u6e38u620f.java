/*
 * Gives each test a fresh world in a JUnit temp directory. Before each test, the client game
 * directory points there, a server starts from saves/world and one player joins; after each test,
 * the server stops.
 */
package garmetec.convenient_storage;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * 游戏: 每个测试在替身宿主中启动一个世界并登录一名玩家
 */
abstract class u6e38u620f {
    @TempDir
    Path 游戏目录;
    IntegratedServer 服务器;
    ServerPlayer 玩家;

    @BeforeEach
    void 启动() {
        Minecraft.getInstance().gameDirectory = 游戏目录.toFile();
        // Tests that restart the server reuse this same path, so the save carries over.
        服务器 = IntegratedServer.start(游戏目录.resolve("saves/world"));
        玩家 = 服务器.join("测试员");
    }

    @AfterEach
    void 停止() {
        服务器.stop();
    }
}
