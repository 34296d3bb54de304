/*
 * Client-side container screen for a storage panel: a storage area on top, a function area drawn
 * below it, and shared page, transfer, sort and tab buttons plus a page slider, all built once in
 * the constructor into one hint array. Input passes through a fixed priority: the stack of
 * floating windows, then the hint under the pointer, then vanilla handling, with slot clicks
 * rerouted to the storage or function interface that owns the slot. The constructor stores the
 * instance in 屏幕 and onClose clears it, so the static accessor 获取, the default-hint callbacks and
 * 偏移 depend on a screen being open.
 */
package garmetec.convenient_storage.common.u9762u677f;

import garmetec.convenient_storage.api.u5de5u5177.u641cu7d22u5b9eu4f8b;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6e32u67d3.u60acu6d6eu7a97u53e3;
import garmetec.convenient_storage.api.u6e32u67d3.u62d6u52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6309u94aeu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6587u672cu63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u6edau52a8u63d0u793a;
import garmetec.convenient_storage.api.u6e32u67d3.u7ec4u4ef6u6e32u67d3;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu6309u94ae;
import garmetec.convenient_storage.api.u6e32u67d3.u9762u677fu63d0u793a;
import garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u680fu4f4du754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u9762u677fu754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u529fu80fdu680fu4f4d;
import garmetec.convenient_storage.api.u9875u9762.u680fu4f4d.u952eu578bu680fu4f4d;
import garmetec.convenient_storage.common.u6ce8u518c;
import garmetec.convenient_storage.common.u6e32u67d3.u6574u7406u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u6807u7b7eu6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u6edau52a8u6ed1u5757;
import garmetec.convenient_storage.common.u6e32u67d3.u7b80u5355u6309u94ae;
import garmetec.convenient_storage.common.u6e32u67d3.u952eu578bu6309u94ae;
import garmetec.convenient_storage.common.u914du7f6e.u5c4fu5e55.u914du7f6eu5c4fu5e55;
import garmetec.convenient_storage.common.u9875u9762.u680fu4f4d.u5b58u50a8u680fu4f4d;
import garmetec.convenient_storage.lib.u51fdu6570.u5224u65ad;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ReferenceArrayList;
import it.unimi.dsi.fastutil.objects.ReferenceList;

import java.util.Arrays;
import java.util.ListIterator;
import java.util.function.Consumer;
import java.util.function.IntSupplier;
import java.util.function.Predicate;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

/**
 * 面板屏幕。
 *
 */
@OnlyIn(Dist.CLIENT)
public class u9762u677fu5c4fu5e55 extends AbstractContainerScreen<u9762u677fu83dcu5355> implements u6ce8u518c, garmetec.convenient_storage.api.u9762u677f.u9762u677fu5c4fu5e55 {
  /*
   * 常量
   */
  /** 偏移计算。 */
  public static final IntSupplier 偏移 = u9762u677fu5c4fu5e55::偏移坐标;
  /**
   * Shared by every instance, so each callback looks up the open screen through 获取 rather than
   * capturing one. The page buttons turn their third argument b into a step: ~b is -(b+1), so b =
   * 0 gives -1 or +1 and b = 1 gives -2 or +2. The transfer button starts at
   * Inventory.getSelectionSize() when b is even and at 0 when it is odd.
   */
  private static final u9762u677fu63d0u793a[] 默认提示 = {
      new u7b80u5355u6309u94ae(
          201, 5, null, u9762u677fu6309u94ae.执行(u914du7f6eu5c4fu5e55::开启),
          选项按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(Component.translatable("menu.options"))
      ).存储偏移(),
      new u7b80u5355u6309u94ae(
          3, 4, null, (x, y, b) -> 获取().存储页变化(~b), 左按钮材质,
          u7ec4u4ef6u6e32u67d3.单行提示(Component.translatable("tooltip.convenient_storage.page.previous"))
      ).存储偏移(),
      new u7b80u5355u6309u94ae(
          15, 4, null, (x, y, b) -> 获取().存储页变化(b + 1), 右按钮材质,
          u7ec4u4ef6u6e32u67d3.单行提示(Component.translatable("tooltip.convenient_storage.page.next"))
      ).存储偏移(),
      new u7b80u5355u6309u94ae(
          220, 4, null, (x, y, b) -> 获取().功能页变化(~b), 左按钮材质,
          u7ec4u4ef6u6e32u67d3.单行提示(Component.translatable("tooltip.convenient_storage.page.previous"))
      ).存储偏移(),
      new u7b80u5355u6309u94ae(
          232, 4, null, (x, y, b) -> 获取().功能页变化(b + 1), 右按钮材质,
          u7ec4u4ef6u6e32u67d3.单行提示(Component.translatable("tooltip.convenient_storage.page.next"))
      ).存储偏移(),
      new u7b80u5355u6309u94ae(
          188, 12, null, (x, y, b) -> 获取().转移物品((b & 1) == 0 ? Inventory.getSelectionSize() : 0),
          转移按钮材质, u7ec4u4ef6u6e32u67d3.单行提示(
          Component.translatable("tooltip.convenient_storage.transfer.match"),
          Component.translatable("tooltip.convenient_storage.transfer.all")
      )
      ).功能偏移(),
      new u952eu578bu6309u94ae(197, 3).功能偏移(),
      搜索框.存储偏移()
  };
  /**
   * Indexed by storage page index, in the same order as menu.存储页数; 存储页变化 walks it to move every
   * tab to a new tab page.
   */
  public final u6807u7b7eu6309u94ae[] 存储标签表;
  public final u6807u7b7eu6309u94ae[] 功能标签表;
  public final u6edau52a8u6ed1u5757 滑块;
  /**
   * Read once at construction, so a later change in window size or the row setting only applies to
   * a newly built screen.
   */
  private final int 行数 = 面板行数();
  /**
   * Example: 5 rows give (5 + 1) * 18 = 108 pixels, which also sets the image height, the
   * inventory label height and where the function area begins.
   */
  private final int 存储高度 = (行数 + 1) * 18;
  private final int 存储页码数;
  private final int 功能页码数;
  /**
   * Used as a stack: the top window gets mouse moves, scrolls and clicks, and onClose pops it
   * before the screen itself may close.
   */
  private final ReferenceArrayList<u60acu6d6eu7a97u53e3> 悬浮窗表 = new ReferenceArrayList<>();
  private final u9762u677fu63d0u793a[] 提示表;
  /**
   * Kept apart from 提示表 so mouseScrolled can try these sliders without scanning every hint.
   */
  private final u6edau52a8u63d0u793a[] 滑块表;
  /*
   * 变量
   */
  public u5b58u50a8u754cu9762<?> 存储;
  public u529fu80fdu754cu9762<?> 功能;
  /**
   * Keeps its value until the pointer leaves its area, which saves mouseMoved from searching again
   * on every move.
   */
  private u9762u677fu63d0u793a 悬停提示;
  /**
   * Set only by a click on a drag hint and cleared on any mouse release, so drag events reach just
   * the slider pressed.
   */
  private u62d6u52a8u63d0u793a 拖动滑块;
  /**
   * While set, typed characters and most keys go to its text box ahead of vanilla key handling.
   */
  private u6587u672cu63d0u793a 焦点文本;

  /**
   * 构造一个面板屏幕实例。
   *
   * @param menu  要链接的面板菜单
   * @param inv   要链接的物品栏
   * @param title 显示的标题
   */
  public u9762u677fu5c4fu5e55(u9762u677fu83dcu5355 menu, Inventory inv, Component title) {
    super(menu, inv, title);

    // Must happen before anything calls 获取, since the default hints and 偏移 read the screen from
    // here.
    屏幕.set(this);
    imageWidth = 246;
    imageHeight = 存储高度 + 153;
    titleLabelX = 34;
    inventoryLabelX = 34;
    inventoryLabelY = 存储高度 + 59;
    // The responder is taken off while the saved text is restored, so restoring it does not run a
    // search; it is attached afterwards.
    搜索框.setResponder(null);
    搜索框.setValue(搜索内容.获取());
    搜索框.setResponder(this::搜索内容);
    存储 = 存储界面表[menu.存储映射(存储页.获取())];
    功能 = 功能界面表[menu.功能映射(功能页.获取())];
    // 以当前功能页初始化各功能的标签
    for (var 索引 = 0; 索引 < u9762u677fu9875u9762.功能数(); 索引++) {
      // Gives each function the mapped index of the current function page, so every tab label
      // matches the page shown.
      menu.空间().功能(索引).标签变化(menu.功能映射(功能页.获取()));
    }

    // 按钮组合
    var 提示列表 = ObjectArrayList.of(默认提示);
    var 存储标签列表 = 存储标签表 = new u6807u7b7eu6309u94ae[menu.存储页数];
    var 功能标签列表 = 功能标签表 = new u6807u7b7eu6309u94ae[menu.功能页数];
    // 按面板高度计算每页可容纳的标签数，超出的标签分到后续页
    var 列数 = (存储高度 + 132) / 34;
    // Rounds up: 10 tabs at 7 per page give 9 / 7 + 1 = 2 tab pages; Java's truncating division
    // also yields 1 page for 0 tabs.
    存储页码数 = (menu.存储页数 - 1) / 列数 + 1;
    功能页码数 = (menu.功能页数 - 1) / 列数 + 1;
    var 存储页号 = u5e38u91cf.循环余数(存储标签.获取(), 存储页码数);
    var 功能页号 = u5e38u91cf.循环余数(功能标签.获取(), 功能页码数);
    for (var 索引 = 0; 索引 < menu.存储页数; 索引++) {
      // The boolean marks a function tab; each tab sits at column index % 列数 on tab page index /
      // 列数, so with 7 per page, index 9 sits at column 2 of page 1.
      var 按钮 = new u6807u7b7eu6309u94ae(false, 索引, 索引 % 列数, 索引 / 列数, 存储页号, menu, u9762u677fu9875u9762.存储表.get(menu.存储映射(索引)));
      提示列表.add((存储标签列表[索引] = 按钮).存储偏移());
    }

    for (var 索引 = 0; 索引 < menu.功能页数; 索引++) {
      var 按钮 = new u6807u7b7eu6309u94ae(true, 索引, 索引 % 列数, 索引 / 列数, 功能页号, menu, u9762u677fu9875u9762.功能表.get(menu.功能映射(索引)));
      提示列表.add((功能标签列表[索引] = 按钮).存储偏移());
    }

    // The slider and sort button go both into the shared hint list, for hover and render, and into
    // 滑块表, for scrolling.
    提示列表.addElements(提示列表.size(), 滑块表 = new u6edau52a8u63d0u793a[]{
        (滑块 = new u6edau52a8u6ed1u5757(200, 18, 26, 0, 194, 存储高度, 存储高度 - 35, 面板配置().页码(), 页码::设置, this::计算页码数)).存储偏移(),
        new u6574u7406u6309u94ae(188, 3).功能偏移()
    });
    提示表 = 提示列表.toArray(u9762u677fu754cu9762.空提示);
    // Runs after 提示表 exists, once the slider has its range from 计算页码数.
    滑块.更新位置(0);
  }

  @Override
  public int 存储高度() {
    return 存储高度;
  }

  @Override
  public int 行数() {
    return 行数;
  }

  @Override
  public u9762u677fu63d0u793a 悬停提示() {
    return 悬停提示;
  }

  @Override
  public void 悬停提示(u9762u677fu63d0u793a 提示) {
    悬停提示 = 提示;
  }

  @Override
  public u5b58u50a8u754cu9762<?> 存储() {
    return 存储;
  }

  @Override
  public u529fu80fdu754cu9762<?> 功能() {
    return 功能;
  }

  @Override
  public ReferenceList<u60acu6d6eu7a97u53e3> 悬浮窗表() {
    return 悬浮窗表;
  }

  /*
   * 界面
   */
  private int 计算页码数() {
    // Negative page counts from the storage interface are clamped to zero so the slider never gets
    // a negative range.
    return Math.max(存储.页码数(行数), 0);
  }

  private void 搜索内容(String 内容) {
    搜索内容.设置(内容);
    // The text is split on '|' into one search per part.
    var 搜索组 = u5e38u91cf.映射数组(搜索内容.获取().split("\\|"),
        u641cu7d22u5b9eu4f8b::new, u641cu7d22u5b9eu4f8b.class);
    Consumer<u5b58u50a8u754cu9762<?>> 运行 = Arrays
        .stream(搜索组)
        .allMatch(搜索 -> 搜索表.stream().anyMatch(u5224u65ad.参数(u641cu7d22u5b9eu4f8b::包含, 搜索))) ?
        // 新条件均被已有条件包含时无需重置搜索
        u5b58u50a8u754cu9762::搜索 : u5b58u50a8u754cu9762::搜索重置;
    // The old list must be checked before it is overwritten here, because the choice between an
    // incremental search and a reset compares new parts with old ones.
    搜索表.size(搜索组.length);
    搜索表.setElements(搜索组);
    // Runs on every storage interface, including ones not shown, so switching pages later needs no
    // new search.
    Arrays.asList(存储界面表).forEach(运行);
    滑块.更新页码();
  }

  private void 存储页变化(int i) {
    // Normalises the moved tab page with the page count and saves it before updating the buttons,
    // so a reopened screen starts on the same tab page.
    存储标签.设置(i = u5e38u91cf.循环余数(存储标签.获取() + i, 存储页码数));
    for (var 按钮 : 存储标签表) {
      按钮.页码变化(i);
    }
  }

  private void 功能页变化(int i) {
    功能标签.设置(i = u5e38u91cf.循环余数(功能标签.获取() + i, 功能页码数));
    for (var 按钮 : 功能标签表) {
      按钮.页码变化(i);
    }
  }

  private void 转移物品(int 起点) {
    Slot 栏位;
    // Walks menu slots from the start index up to Inventory.INVENTORY_SIZE. Each move calls
    // super.slotClicked directly, so the Ctrl and Shift remapping in this class's slotClicked does
    // not apply.
    while (起点 < Inventory.INVENTORY_SIZE) {
      栏位 = menu.slots.get(起点++);
      // 若按住 Shift 则转移所有物品，否则只转移符合当前存储界面的
      if (hasShiftDown() || 存储.匹配(栏位.getItem()))
        super.slotClicked(栏位, 栏位.index, 0, ClickType.QUICK_MOVE);
    }
  }

  @Override
  public boolean charTyped(char ch, int modifiers) {
    // A focused text box gets the character first; vanilla handling runs only if it does not take
    // it.
    return (焦点文本 != null && 焦点文本.文本框().charTyped(ch, modifiers)) ||
        super.charTyped(ch, modifiers);
  }

  @Override
  protected void checkHotbarMouseClicked(int code) {
    // A pick-item mouse press over a slot with an empty cursor goes through 点击, so storage and
    // function slots handle CLONE themselves.
    if (hoveredSlot != null && menu.getCarried().isEmpty() && 选项.keyPickItem.matchesMouse(code))
      点击(hoveredSlot, hoveredSlot.index, code, ClickType.CLONE);
    else
      super.checkHotbarMouseClicked(code);
  }

  @Override
  protected void containerTick() {
    for (u60acu6d6eu7a97u53e3 悬浮窗 : 悬浮窗表)
      悬浮窗.刻();

    存储.刻();
    功能.刻();
    super.containerTick();
  }

  @Override
  protected void init() {
    // The shift binds looser than the minus, so this centres the image: width 400 and image width
    // 246 give 77. The shared coordinates are stored for other code to read.
    屏幕x.设置(leftPos = width - imageWidth >> 1);
    屏幕y.设置(topPos = height - imageHeight >> 1);
    功能y.设置(topPos + 存储高度);
  }

  @Override
  public boolean keyPressed(int code, int scanCode, int modifiers) {
    // Escape always reaches vanilla handling, and so onClose, even while a text box has focus; any
    // other key goes to the focused box and its result is returned without falling back.
    if (code != GLFW.GLFW_KEY_ESCAPE && 焦点文本 != null)
      if (code == GLFW.GLFW_KEY_ENTER) {
        // Enter only drops focus and is consumed.
        焦点文本.聚焦(false);
        焦点文本 = null;
        return true;
      } else
        return 焦点文本.文本框().keyPressed(code, scanCode, modifiers);

    return super.keyPressed(code, scanCode, modifiers);
  }

  @Override
  public boolean mouseClicked(double x, double y, int button) {
    // Any click removes text focus first, so clicking the same box again focuses it anew.
    if (焦点文本 != null) {
      焦点文本.聚焦(false);
      焦点文本 = null;
    }

    if (悬停提示 != null) {
      if (悬停提示 instanceof u6309u94aeu63d0u793a 按钮) {
        // The sound plays only when the button reports handling the click, but the click is
        // consumed either way.
        if (按钮.点击(x, y, button))
          按钮.播放音效();

        return true;
      } else if (悬停提示 instanceof u62d6u52a8u63d0u793a 滑块) {
        // Drag capture starts here and lasts until mouseReleased.
        拖动滑块 = 滑块;
        滑块.点击(x, y);
        return true;
      } else if (悬停提示 instanceof u6587u672cu63d0u793a 文本) {
        焦点文本 = 文本;
        文本.点击(x, button, menu.getCarried());
        return true;
      }
    }

    if (!悬浮窗表.isEmpty()) {
      // 指针不在顶层悬浮窗内时关闭该悬浮窗
      if (!悬浮窗表.top().在区域内(x, y))
        onClose();
      // While any floating window is open, clicks never reach slots or vanilla widgets; a click
      // outside the top window makes onClose pop it.
      return true;
    }

    return super.mouseClicked(x, y, button);
  }

  @Override
  public boolean mouseDragged(double x, double y, int button, double 偏移x, double 偏移y) {
    if (拖动滑块 != null)
      拖动滑块.拖动(x, y, button, 偏移x, 偏移y);
    return 拖动滑块 != null || super.mouseDragged(x, y, button, 偏移x, 偏移y);
  }

  @Override
  public void mouseMoved(double x, double y) {
    if (!悬浮窗表.isEmpty()) {
      悬浮窗表.top().鼠标移动(x, y);
      return;
    }
    // Priority when searching: function hints, then storage hints, then this screen's own hints;
    // the first match in array order wins.
    if (悬停提示 == null || !悬停提示.在区域内(x, y)) {
      var 条件 = (Predicate<u9762u677fu63d0u793a>) 提示 -> 提示.在区域内(x, y);
      悬停提示 = 寻找提示(功能.提示表(), 条件);
      if (悬停提示 == null)
        悬停提示 = 寻找提示(存储.提示表(), 条件);
      if (悬停提示 == null)
        悬停提示 = 寻找提示(提示表, 条件);
    }

    super.mouseMoved(x, y);
  }

  @Override
  public boolean mouseReleased(double x, double y, int button) {
    // The field is cleared before returning, so a release always ends any drag.
    var 释放滑块 = 拖动滑块;
    拖动滑块 = null;
    return 释放滑块 != null || super.mouseReleased(x, y, button);
  }

  @Override
  public boolean mouseScrolled(double x, double y, double 偏移x, double 偏移y) {
    if (!悬浮窗表.isEmpty())
      return 悬浮窗表.top().鼠标滚动(x, y, 偏移x, 偏移y);
    // Sliders are tried by position, storage first, then function, then this screen's own; only
    // the first that handles the scroll consumes it.
    for (u6edau52a8u63d0u793a 滑块 : 存储.滑块表())
      if (滑块.有效() && 滑块.滚动(x, y, 偏移x, 偏移y))
        return true;
    for (u6edau52a8u63d0u793a 滑块 : 功能.滑块表())
      if (滑块.有效() && 滑块.滚动(x, y, 偏移x, 偏移y))
        return true;
    for (u6edau52a8u63d0u793a 滑块 : 滑块表)
      if (滑块.有效() && 滑块.滚动(x, y, 偏移x, 偏移y))
        return true;

    // This uses the field, not the loop variable: the page slider takes scrolls anywhere on the
    // screen as a final step before vanilla.
    return 滑块.滚动(偏移x, 偏移y) || super.mouseScrolled(x, y, 偏移x, 偏移y);
  }

  @Override
  public void onClose() {
    // Escape and outside clicks go through here, so each one closes one floating window before the
    // screen itself can close.
    if (悬浮窗表.isEmpty()) {
      // 以区域外坐标重置悬停提示的状态
      if (悬停提示 != null) {
        悬停提示.在区域内(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY);
        悬停提示 = null;
      }

      if (焦点文本 != null)
        焦点文本.聚焦(false);
      // Detaching the responder and clearing 屏幕 stops later text changes from calling back into a
      // closed screen.
      搜索框.setResponder(null);
      屏幕.set(null);
      super.onClose();
    } else
      悬浮窗表.pop().关闭();
  }

  @Override
  public void render(GuiGraphics gui, int mx, int my, float time) {
    super.render(gui, mx, my, time);

    // 先渲染提示再渲染悬浮窗
    for (u9762u677fu63d0u793a 提示 : 提示表)
      if (提示.有效())
        提示.渲染(gui, mx, my, time);

    var 偏移 = gui.pose();

    偏移.pushPose();
    // Every window adds 1000 to z on top of the earlier ones, so the third window draws at 3000,
    // above those before it in the list.
    for (var 悬浮窗 : 悬浮窗表) {
      偏移.translate(0, 0, 1000);
      悬浮窗.渲染(gui, mx, my, time);
    }
    偏移.popPose();

    // 提示框渲染
    renderTooltip(gui, mx, my);
  }

  @Override
  protected void renderBg(GuiGraphics gui, float time, int mx, int my) {
    var 偏移 = gui.pose();
    偏移.pushPose();
    偏移.translate(leftPos, topPos, 0);
    // 存储框分为三部分：顶部提供搜索框额外的高度，中间渲染存储行，底部渲染物品栏
    搜索框材质.渲染(gui, 26, 0);
    // Row textures start below the search-box texture and are 18 apart; rows - 1 of them are
    // drawn, so 5 rows put the background at 26 + 4 * 18 = 98.
    var y = 26;
    for (var 索引 = 1; 索引 < 行数; 索引++) {
      存储行材质.渲染(gui, 26, y);
      y += 18;
    }

    背景材质.渲染(gui, 26, y);
    // 槽位背景位移
    偏移.translate(-1, -1, 0);

    // 跳过玩家物品栏的 36 个栏位
    ListIterator<Slot> 迭代器 = menu.slots.listIterator(Inventory.INVENTORY_SIZE);
    // Only active slots after the player's inventory get a slot texture, drawn one pixel up and
    // left.
    while (迭代器.hasNext()) {
      Slot 格 = 迭代器.next();
      if (格.isActive())
        格材质.渲染(gui, 格.x, 格.y);
    }

    // The earlier -1 shift is undone so the interfaces draw at the panel origin.
    偏移.translate(1, 1, 0);
    // 存储界面渲染
    存储.渲染(gui, mx, my, time, menu);
    // 功能界面渲染于存储区下方
    偏移.translate(0, 存储高度, 0);
    功能.渲染(gui, mx, my, time, menu);
    偏移.popPose();
    // Drawn after popPose, so these hint calls get unshifted coordinates.
    存储.渲染提示(gui, mx, my, time);
    功能.渲染提示(gui, mx, my, time);
  }

  @Override
  protected void renderSlotContents(GuiGraphics gui, ItemStack stack, Slot 栏位, String desc) {
    // Key-type slots draw their key through the renderer rather than an item; a null or empty key
    // draws nothing.
    if (栏位 instanceof u952eu578bu680fu4f4d) {
      var 键 = ((u952eu578bu680fu4f4d) 栏位).获取键();
      if (键 != null && !键.空())
        u6e32u67d3u5668.渲染(键, gui, 栏位.x, 栏位.y, desc);
    } else
      super.renderSlotContents(gui, stack, 栏位, desc);
  }

  @Override
  protected void renderTooltip(GuiGraphics gui, int x, int y) {
    // Priority: the hovered hint, then storage-slot tooltips from the slot interface, then
    // function-slot tooltips; that chain runs only with no floating window, and the function or
    // vanilla tooltips only with an empty cursor.
    if (悬停提示 != null && 悬停提示.有效())
      悬停提示.渲染提示框(gui, x, y);
    else if (悬浮窗表.isEmpty() && hoveredSlot != null)
      if (hoveredSlot instanceof u5b58u50a8u680fu4f4d && 存储 instanceof u680fu4f4du754cu9762 界面) {
        // The one-argument call decides whether the interface shows a tooltip at all; the second
        // draws it for the slot index.
        if (界面.渲染提示框(this))
          界面.渲染提示框(gui, x, y, hoveredSlot.getSlotIndex());
      } else if (menu.getCarried().isEmpty())
        if (hoveredSlot instanceof u529fu80fdu680fu4f4d<?> 栏位 && 栏位.渲染提示框())
          gui.renderTooltip(字体, 获取提示框(栏位), 栏位.提示框(),
              栏位.getItem(), x, y);
        else
          super.renderTooltip(gui, x, y);
  }

  /**
   * Sends storage slots to the slot interface, and only when the current storage interface is one,
   * function slots to their own click handler, and all other slots to vanilla.
   */
  private void 点击(Slot 格, int 编号, int 鼠标按键, ClickType 点击方式) {
    if (格 instanceof u5b58u50a8u680fu4f4d && 存储 instanceof u680fu4f4du754cu9762 界面)
      界面.点击(格, 鼠标按键, 点击方式, this);
    else if (格 instanceof u529fu80fdu680fu4f4d<?> 栏位)
      栏位.点击(编号, 鼠标按键, 点击方式, menu);
    else
      super.slotClicked(格, 编号, 鼠标按键, 点击方式);
  }

  /**
   * Adding 2 to the button marks a modified click: with Ctrl, a left PICKUP (0) becomes QUICK_MOVE
   * with 2, a right one (1) with 3.
   */
  @Override
  protected void slotClicked(Slot 格, int 编号, int 鼠标按键, ClickType 点击方式) {
    // 按住 Ctrl 时互换拾取与快速移动，并附加标志位
    if (点击方式 == ClickType.PICKUP && hasControlDown())
      点击(格, 编号, 鼠标按键 | 2, ClickType.QUICK_MOVE);
    else if (点击方式 == ClickType.QUICK_MOVE && hasControlDown())
      点击(格, 编号, 鼠标按键 | 2, ClickType.PICKUP);
      // 按住 Shift 丢弃时附加标志位
    else if (点击方式 == ClickType.THROW && hasShiftDown())
      点击(格, 编号, 鼠标按键 | 2, ClickType.THROW);
    else
      点击(格, 编号, 鼠标按键, 点击方式);
  }

  /*
   * API
   */
  /**
   * @return 显示的面板屏幕
   */
  public static u9762u677fu5c4fu5e55 获取() {
    //noinspection ConstantConditions
    return (u9762u677fu5c4fu5e55) 屏幕.get();
  }

  /**
   * 计算屏幕可显示的面板行数。
   *
   * @return 允许的行数
   */
  public static int 面板行数() {
    // 尽量占满屏幕，须预留出搜索框及背景材质的高度
    return Math.min((游戏.getWindow().getGuiScaledHeight() - 搜索框材质.高度 - 背景材质.高度) / 20 + 1,
        界面行数.获取());
  }

  /**
   * 当前面板需要用以偏移存储物品的坐标。
   *
   * @return 计算得出的偏移坐标
   */
  public static int 偏移坐标() {
    // Reads the open screen through 获取.
    return 获取().存储高度;
  }

  /**
   * Returns the first hint passing the test, or null for an empty array or no match.
   */
  private static u9762u677fu63d0u793a 寻找提示(u9762u677fu63d0u793a[] 表, Predicate<u9762u677fu63d0u793a> 条件) {
    for (var 提示 : 表)
      if (条件.test(提示))
        return 提示;
    return null;
  }
}
