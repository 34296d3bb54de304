/*
 * Runs a smithing page whose template, base and addition stacks form one recipe input, and keeps
 * an armor stand posed to preview the result. Recipe list and selection come from the superclass,
 * while 刷新 picks the recipe, assembles the output and equips it on the stand. 输出 consumes the
 * inputs and rebuilds the list only when the old recipe no longer matches. 序列化 and the constructor
 * share the "selected", "template", "base" and "addition" keys.
 */
package garmetec.convenient_storage.common.u9875u9762.u529fu80fd;

import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu8bb0u5f55;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u914du65b9u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u8f93u51fau680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u914du65b9.u5347u7ea7u914du65b9;
import garmetec.convenient_storage.lib.u51fdu6570.u51fdu6570;

import java.util.Collections;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipeInput;

public class u5347u7ea7u529fu80fd extends u9009u62e9u529fu80fd<RecipeHolder<SmithingRecipe>> implements u914du65b9u529fu80fd<SmithingRecipe>, u53efu8bb0u5f55 {
    /** 容器尺寸。
     */
    public static final int 容器尺寸 = 3;
    /** 盔甲架展示。
     */
    public final ArmorStand 盔甲架展示;

    /** 模板组。
     */
    private ItemStack 模板组 = ItemStack.EMPTY;

    /** 输入组。
     */
    private ItemStack 输入组 = ItemStack.EMPTY;

    /** 材料组。
     */
    private ItemStack 材料组 = ItemStack.EMPTY;

    /** 输出组。
     */
    private ItemStack 输出组;

    /** 配方。
     */
    private RecipeHolder<SmithingRecipe> 配方;

    // 入口。
    public u5347u7ea7u529fu80fd (Object 数据, u9762u677fu7a7au95f4 空间) {
        super(空间);

        if (数据 instanceof CompoundTag 升级) {
            配方选择 = 升级.getInt("selected");
            模板组 = 读取物品(升级.get("template"));
            输入组 = 读取物品(升级.get("base"));
            材料组 = 读取物品(升级.get("addition"));
        }

        // The stand is built after the saved stacks are read but before 刷新, because 刷新 equips it.
        盔甲架展示 = new ArmorStand(EntityType.ARMOR_STAND,世界());
        盔甲架展示.setNoBasePlate(true);
        盔甲架展示.setShowArms(true);
        盔甲架展示.setXRot(25F);
        // The pitch and body yaw set the angle at which the stand shows its equipment.
        盔甲架展示.yBodyRot = 210F;
        刷新(true);
    }

    // 创建输入。
    private SmithingRecipeInput 创建输入() {
        return new SmithingRecipeInput(模板组,输入组,材料组);
    }

    // 记录。
    @Override
    public Stream<u5347u7ea7u914du65b9> 记录(boolean 全部) {
        // Every recipe in the list is paired with a fresh input built from the three stacks, or
        // only the selected one is, or nothing.
        return 全部 ? 配方表.stream().map(u51fdu6570.参数(u5347u7ea7u914du65b9.构建,创建输入()))
                        : 配方 != null? Stream.of(new u5347u7ea7u914du65b9(配方,创建输入()))
                                          : Stream.empty();
    }

    @Override
    public void 播放音效(Player 玩家) {
        玩家.playSound(SoundEvents.SMITHING_TABLE_USE);
    }

    // 配方。
    @Override
    public RecipeHolder<SmithingRecipe> 配方() {
        return 配方;
    }

    // 刷新。
    @Override
    public void 刷新(boolean 刷新配方) {
        if (刷新配方) {
            配方表 = 世界().getRecipeManager().getRecipesFor(RecipeType.SMITHING,创建输入(),世界());
            // A full refresh wraps the selection to the new recipe count, so the index used at the
            // next step stays valid.
            配方选择 = 配方表.isEmpty()? 0 : u5e38u91cf.循环余数(配方选择,配方数量());
        }

        配方 = 配方表.isEmpty()? null : 配方表.get(配方选择);
        // Unlike stonecutting, the output is assembled from the actual inputs, so it can carry
        // data from the base stack.
        输出组 = 配方 == null? ItemStack.EMPTY : 配方.value().assemble(创建输入(),注册());

        // Every equipment slot is cleared first so that a previous preview doesn't linger when the
        // output moves to another slot.
        for (EquipmentSlot 栏位 : EquipmentSlot.values()) {
            盔甲架展示.setItemSlot(栏位,ItemStack.EMPTY);
        }

        // Armor is shown in its own equipment slot, and anything else, including an empty output,
        // goes to the offhand.
        盔甲架展示.setItemSlot(输出组.getItem() instanceof ArmorItem 装备物品? 装备物品.getEquipmentSlot() : EquipmentSlot.OFFHAND,输出组);
    }

    @Override
    public ItemStack 输出(ItemStack 物品组,Player 玩家) {
        物品组.onCraftedBy(玩家.level(),玩家,物品组.getCount());

        // Special recipes are not awarded to the player; the others are added to the player's
        // known recipes.
        if (!配方.value().isSpecial()) {
            玩家.awardRecipes(Collections.singleton(配方));
        }

        // Each non-empty input slot (indices 0 to 2) is passed to 补充物品 with an empty stack.
        for (int 索引 = 0;索引 < 容器尺寸;索引 ++) {
            if (!getItem(索引).isEmpty()) {
                补充物品(索引,ItemStack.EMPTY);
            }
        }

        // If the same recipe still matches the remaining inputs, the list and selection are kept
        // and only the output and preview are rebuilt.
        刷新(!配方.value().matches(创建输入(),世界()));
        return 物品组;
    }

    // 添加栏位。
    @Override
    public int 添加栏位(UnaryOperator<Slot> 物品栏位,UnaryOperator<DataSlot> 数据栏位,int 存储高度) {
        int 索引 = 0;
        int y = 存储高度 + 40;
        int x= 44;

        // The three recipe slots sit 18 apart at x 44, 62 and 80, 40 below the storage area.
        while (索引 < 容器尺寸) {
            物品栏位.apply(u529fu80fdu680fu4f4d.配方(索引 ++,x,y,this));
            x= x+18;
        }

        // The output slot takes index 3 at x 132, so the method returns 4 slots added.
        物品栏位.apply(new u8f93u51fau680fu4f4d<>(索引 ++,132,y,this));
        return 索引;
    }

    // 页面。
    @Override
    public u9762u677fu9875u9762<u5347u7ea7u529fu80fd> 页面() {
        return u6ce8u518c.升级;
    }

    // 序列化。
    @Override
    public u590du5408u5b58u50a8u5668 序列化() {
        return new u590du5408u5b58u50a8u5668().整数("selected",配方选择).物品组("template",注册(),模板组).物品组("base",注册(),输入组).物品组("addition",注册(),材料组);
    }

    // 容器。
    @Override
    public int getContainerSize() {
        return 容器尺寸;
    }

    @Override
    public ItemStack getItem(int 索引) {
        return switch (索引) {
            case 0 -> 模板组;
            case 1 -> 输入组;
            case 2 -> 材料组;
            // Any index outside 0 to 2 reads the output, which is where slot 3 points.
            default -> 输出组;
        };
    }

    @Override
    public ItemStack removeItem(int 索引,int 数量) {
        // Input indices delegate to the superclass's removal; the output index returns the whole
        // output stack unsplit.
        return 索引 < 容器尺寸? super.removeItem(索引,数量) : 输出组;
    }

    @Override
    public void setItem(int 索引,ItemStack 物品组) {
        switch (索引) {
            case 0 -> 模板组 = 物品组;
            case 1 -> 输入组 = 物品组;
            case 2 -> 材料组 = 物品组;
            // Writes to index 3 or any other out-of-range index replace the output.
            default -> 输出组 = 物品组;
        }
    }
}
