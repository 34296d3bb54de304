/*
 * Runs a stonecutting page over one input stack: the constructor or a packet sets the input and
 * the selection, and 刷新 rebuilds the matching recipe list, its results and the chosen output. 快速输出
 * and 输出 craft from 输入组 and then call 补充物品 to top it up from 物品(). 写入 and 读取 must stay in step,
 * since both carry the selection followed by the input's item id. 序列化 writes the same "selected"
 * and "item" keys that the constructor reads back.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu8bb0u5f55;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u6570u636eu529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u914du65b9u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u8f93u51fau680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u914du65b9.u5207u5236u914du65b9;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;

import it.unimi.dsi.fastutil.objects.ReferenceLists;

import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.item.crafting.StonecutterRecipe;

public class u5207u5236u529fu80fd extends u6570u636eu529fu80fd implements u914du65b9u529fu80fd<StonecutterRecipe>, u53efu8bb0u5f55 {
    /** 选择。
     */
    public int 选择;

    /** 输入组。
     */
    public ItemStack 输入组 = ItemStack.EMPTY;

    /** 输出组。
     */
    public ItemStack 输出组 = ItemStack.EMPTY;

    /** 输出表。
     */
    public ItemStack [] 输出表 = u5207u5236u529fu80fd.空物品表;

    /** 配方表。
     */
    private List<RecipeHolder<StonecutterRecipe>> 配方表 = ReferenceLists.emptyList();

    /** 配方。
     */
    private RecipeHolder<StonecutterRecipe> 配方;

    // 入口。
    public u5207u5236u529fu80fd (Object 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);

        // Saved data restores the selection and input, then does a full refresh, so the output is
        // already built when the page opens.
        if (数据 instanceof CompoundTag 切制) {
            选择 = 切制.getInt("selected");
            输入组 = 读取物品(切制.get("item"));
            刷新(true);
        }
    }

    // 补充物品，返回是否仍为空。
    private boolean 补充物品() {
        输入组.setCount(1);
        输入组.setCount(物品().取出(输入组));
        return 输入组.isEmpty();
    }

    // 记录。
    @Override
    public Stream<u5207u5236u914du65b9> 记录(boolean 全部) {
        // When 全部 is true, every matching recipe is paired with the current input; otherwise only
        // the selected one is, or nothing if none is selected.
        return 全部 ? 配方表.stream().map(u51fdu6570.参数(u5207u5236u914du65b9.构建,new SingleRecipeInput(输入组)))
                        : 配方 != null? Stream.of(new u5207u5236u914du65b9(配方,new SingleRecipeInput(输入组)))
                                          : Stream.empty();
    }

    @Override
    public void 写入(RegistryFriendlyByteBuf 数据包) {
        数据包.writeVarInt(选择).writeVarInt(Item.getId(输入组.getItem()));
    }

    @Override
    public void 读取(RegistryFriendlyByteBuf 数据包) {
        选择 = 数据包.readVarInt();
        // The recipe list is rebuilt only when the received item id differs from the local
        // input's, but the selected output is rebuilt either way.
        刷新(数据包.readVarInt() != Item.getId(输入组.getItem()));
    }

    @Override
    public void 播放音效(Player 玩家) {
        玩家.playSound(SoundEvents.UI_STONECUTTER_TAKE_RESULT);
    }

    @Override
    public ItemStack 快速输出(boolean 左键,boolean 合成全部,ItemStack 物品组,Player 玩家) {
        if (左键) {
            int 合成上限 = 默认上限(合成全部,物品组);

            if (输入组.getCount() != 1) {
                // With more than one input, up to the limit is split off and the output scales by
                // it: input 10, limit 4 and recipe yield 2 give an output of 8 and leave 6.
                物品组.setCount(输入组.split(合成上限).getCount() * 物品组.getCount());
                // 刷新 runs with true only when the input ran out and refilling left it empty;
                // otherwise only the selected output is rebuilt.
                刷新(输入组.isEmpty() && 补充物品());
            } else {
                // With a single held input, more is drawn from 物品() by item key, up to the limit.
                int 取出数量 =物品().取出(u7269u54c1u952e.创建(输入组),合成上限);
                boolean 刷新配方 = 取出数量 < 合成上限;

                if (刷新配方) {
                    输入组 = ItemStack.EMPTY;
                }

                // Adds 1 for the held item only when the draw fell short and the input was
                // cleared: limit 64 with 20 drawn crafts 21. A full draw crafts 64 and keeps the
                // held item.
                物品组.setCount((刷新配方? 取出数量 + 1 : 合成上限) * 物品组.getCount());
                刷新(刷新配方);
            }

            物品组.onCraftedBy(玩家.level(),玩家,物品组.getCount());
            return 物品组;
        } else {
            return 输出(物品组,玩家);
        }
    }

    // 配方。
    @Override
    public RecipeHolder<StonecutterRecipe> 配方() {
        return 配方;
    }

    // 刷新。
    @Override
    public void 刷新(boolean 刷新配方) {
        if (刷新配方) {
            配方表 = 世界().getRecipeManager().getRecipesFor(RecipeType.STONECUTTING,new SingleRecipeInput(输入组),世界());
            输出表 = new ItemStack[配方表.size()];

            for (int 索引 = 0;索引 < 输出表.length;索引 ++) {
                输出表[索引] = 配方表.get(索引).value().getResultItem(注册());
            }

            // Wrapping the old selection against the new list size keeps the get at the next step
            // in range after the list shrinks.
            选择 = 配方表.isEmpty()? 0 : u5e38u91cf.循环余数(选择,输出表.length);
        }

        配方 = 配方表.isEmpty()? null : 配方表.get(选择);
        // The stored result is copied so that handing out the output never changes 输出表.
        输出组 = 配方 == null? ItemStack.EMPTY : 输出表[选择].copy();
    }

    // 输出。
    @Override
    public ItemStack 输出(ItemStack 物品组,Player 玩家) {
        使用配方(物品组,玩家);
        输入组.shrink(1);
        // After one unit is used, an empty input is refilled, and the recipe list is rebuilt only
        // if the refill fails too.
        刷新(输入组.isEmpty() && 补充物品());
        return 物品组;
    }

    // 添加栏位。
    @Override
    public int 添加栏位(UnaryOperator<Slot> 物品栏位,UnaryOperator<DataSlot> 数据栏位,int 存储高度) {
        // Adds a recipe slot at index 0 and an output slot at index 1, both 23 below the storage
        // area, and returns 2 slots added.
        物品栏位.apply(u529fu80fdu680fu4f4d.配方(0,42,存储高度 + 23,this));
        物品栏位.apply(new u8f93u51fau680fu4f4d<>(1,165,存储高度 + 23,this));
        return 2;
    }

    // 页面。
    @Override
    public u9762u677fu9875u9762<u5207u5236u529fu80fd> 页面() {
        return u6ce8u518c.切制;
    }

    // 序列化。
    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return new u590du5408u5b58u50a8u5668().整数("selected",选择).物品组("item",注册(),输入组);
    }

    // 容器。
    @Override
    public int getContainerSize() {
        return 1;
    }

    @Override
    public ItemStack getItem(int 索引) {
        // Index 0 is the input; every other index, including the output slot's 1, reads the
        // output.
        return 索引 == 0? 输入组 : 输出组;
    }

    @Override
    public ItemStack removeItem(int 索引,int 数量) {
        // Removing from the output hands back the whole output stack without splitting it.
        return 索引 == 0? super.removeItem(索引,数量) : 输出组;
    }

    @Override
    public void setItem(int 索引,ItemStack 物品组) {
        // The value 同步 returns decides which field the stack lands in.
        if (同步(索引 == 0)) {
            输入组 = 物品组;
        } else {
            输出组 = 物品组;
        }
    }
}
