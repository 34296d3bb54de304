// Stand-in for JEI 19's own part (plug-in loading and the runtime, after mezz.jei.library.load.PluginLoader): holds only what Convenient Storage's plug-in calls.
// It finds the @JeiPlugin classes in the mods' ASM scan data, builds each and runs its register* methods into registrations that keep
// what is registered; then, as JEI's screens do, lays recipes out through their categories, offers a layout to the open menu's transfer
// handler ("+" button), drops ghost ingredients, looks up the ingredient under the mouse and clicks the screen's clickable areas.
package mezz.jei.library.load;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.gui.builder.IClickableIngredientFactory;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.handlers.IGhostIngredientHandler;
import mezz.jei.api.gui.handlers.IGuiClickableArea;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.ITypedIngredient;
import mezz.jei.api.recipe.IFocusFactory;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.IExtendableSmithingRecipeCategory;
import mezz.jei.api.recipe.category.extensions.vanilla.smithing.ISmithingCategoryExtension;
import mezz.jei.api.recipe.transfer.IRecipeTransferError;
import mezz.jei.api.recipe.transfer.IUniversalRecipeTransferHandler;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import mezz.jei.api.registration.IVanillaCategoryExtensionRegistration;
import mezz.jei.api.runtime.IClickableIngredient;
import mezz.jei.api.runtime.IIngredientManager;
import mezz.jei.api.runtime.IRecipesGui;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforgespi.language.ModFileScanData;
import org.objectweb.asm.Type;
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PluginLoader implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IGuiHandlerRegistration,
		IRecipeTransferRegistration, IVanillaCategoryExtensionRegistration, IExtendableSmithingRecipeCategory, IJeiHelpers, IGuiHelper,
		IIngredientManager, IClickableIngredientFactory, IRecipesGui {
	// Every slot, output-slot and arrow drawable handed out is this one, which draws nothing,
	// whereas JEI's gui helper returns textured drawables for each.
	private static final IDrawableStatic BLANK = (graphics, x, y) -> {
	};
	private static final IFocusGroup NO_FOCUS = new IFocusGroup() {
	};
	private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	public final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();
	public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();
	private final Map<Class<?>, IGuiContainerHandler<?>> containerHandlers = new HashMap<>();
	private final Map<Class<?>, IGhostIngredientHandler<?>> ghostHandlers = new HashMap<>();
	private final List<IUniversalRecipeTransferHandler<?>> transferHandlers = new ArrayList<>();
	private final Map<Class<?>, ISmithingCategoryExtension<?>> smithingExtensions = new HashMap<>();
	private List<RecipeType<?>> shown;
	// Starts JEI as it does once the client has joined a world and received its recipes.
	public static PluginLoader load() {
		PluginLoader jei = new PluginLoader();
		List<IModPlugin> plugins = new ArrayList<>();
		Type plugin = Type.getType(JeiPlugin.class);
		try {
			for (ModFileScanData data : ModList.get().getMods().stream().map(mod -> mod.getOwningFile().getFile().getScanResult()).distinct().toList())
				for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
					if (annotation.annotationType().equals(plugin))
						plugins.add((IModPlugin) Class.forName(annotation.memberName()).getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot build a JEI plug-in", e);
		}
		// Only these six register steps run, in JEI's order, whereas JEI also runs the subtype,
		// ingredient, advanced and runtime registrations and then calls onRuntimeAvailable, none
		// of which happens here.
		plugins.forEach(p -> p.registerCategories(jei));
		plugins.forEach(p -> p.registerVanillaCategoryExtensions(jei));
		plugins.forEach(p -> p.registerRecipes(jei));
		plugins.forEach(p -> p.registerRecipeTransferHandlers(jei));
		plugins.forEach(p -> p.registerRecipeCatalysts(jei));
		plugins.forEach(p -> p.registerGuiHandlers(jei));
		return jei;
	}
	@Override
	public void addRecipeCategories(IRecipeCategory<?>... added) {
		for (IRecipeCategory<?> category : added)
			categories.put(category.getRecipeType(), category);
	}
	@Override
	public IJeiHelpers getJeiHelpers() {
		return this;
	}
	@Override
	public IGuiHelper getGuiHelper() {
		return this;
	}
	@Override
	public IIngredientManager getIngredientManager() {
		return this;
	}
	@Override
	public IDrawableStatic getSlotDrawable() {
		return BLANK;
	}
	@Override
	public IDrawableStatic getOutputSlot() {
		return BLANK;
	}
	@Override
	public IDrawableStatic getRecipeArrow() {
		return BLANK;
	}
	@Override
	public <T> void addRecipes(RecipeType<T> type, List<T> added) {
		((List<T>) recipes.computeIfAbsent(type, t -> new ArrayList<>())).addAll(added);
	}
	@Override
	public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
		for (RecipeType<?> type : types)
			catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
	}
	@Override
	public <T extends AbstractContainerScreen<?>> void addGuiContainerHandler(Class<? extends T> screenClass, IGuiContainerHandler<T> handler) {
		containerHandlers.put(screenClass, handler);
	}
	@Override
	public <T extends Screen> void addGhostIngredientHandler(Class<T> screenClass, IGhostIngredientHandler<T> handler) {
		ghostHandlers.put(screenClass, handler);
	}
	@Override
	public <C extends AbstractContainerMenu> void addUniversalRecipeTransferHandler(IUniversalRecipeTransferHandler<C> handler) {
		transferHandlers.add(handler);
	}
	@Override
	public IExtendableSmithingRecipeCategory getSmithingCategory() {
		return this;
	}
	@Override
	public <R extends SmithingRecipe> void addExtension(Class<? extends R> recipeClass, ISmithingCategoryExtension<R> extension) {
		smithingExtensions.put(recipeClass, extension);
	}
	@Override
	public <V> Optional<ITypedIngredient<V>> createTypedIngredient(V ingredient, boolean normalize) {
		// The normalize flag is ignored and only non-empty item and fluid stacks are accepted,
		// whereas JEI looks the value up among every registered ingredient type and, with
		// normalize set, resets it, such as an item stack to a count of one.
		boolean known = ingredient instanceof ItemStack stack ? !stack.isEmpty() : ingredient instanceof FluidStack fluid && !fluid.isEmpty();
		return known ? Optional.of(new Typed<>(ingredient)) : Optional.empty();
	}
	@Override
	public <V> IBuilder<V> createBuilder(ITypedIngredient<V> value) {
		return (x, y, width, height) -> Optional.of(new Clickable<>(value, new Rect2i(x, y, width, height)));
	}
	@Override
	public void showTypes(List<RecipeType<?>> types) {
		shown = types;
	}
	// Lays a recipe out as the recipe screen shows it: through its category, or JEI's crafting and smithing categories.
	public <T> Layout layout(RecipeType<T> type, T recipe) {
		Layout layout = new Layout(recipe);
		IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
		if (category != null)
			category.setRecipe(layout, recipe, NO_FOCUS);
		else if (type == RecipeTypes.CRAFTING && ((RecipeHolder<?>) recipe).value() instanceof ShapedRecipe shaped) {
			for (int i = 0; i < 9; i++) {
				int x = i % 3, y = i / 3;
				IRecipeSlotBuilder slot = layout.addSlot(RecipeIngredientRole.INPUT, x * 18 + 1, y * 18 + 1);
				if (x < shaped.getWidth() && y < shaped.getHeight())
					slot.addIngredients(shaped.getIngredients().get(x + y * shaped.getWidth()));
			}
			layout.addSlot(RecipeIngredientRole.OUTPUT, 95, 19).addItemStack(shaped.getResultItem(null));
		} else if (type == RecipeTypes.SMITHING) {
			SmithingRecipe smithing = ((RecipeHolder<SmithingRecipe>) recipe).value();
			ISmithingCategoryExtension extension = smithingExtensions.get(smithing.getClass());
			extension.setTemplate(smithing, layout.addSlot(RecipeIngredientRole.INPUT, 1, 1));
			extension.setBase(smithing, layout.addSlot(RecipeIngredientRole.INPUT, 19, 1));
			extension.setAddition(smithing, layout.addSlot(RecipeIngredientRole.INPUT, 37, 1));
			extension.setOutput(smithing, layout.addSlot(RecipeIngredientRole.OUTPUT, 95, 1));
		}
		return layout;
	}
	// The "+" button of a laid-out recipe: hovering checks the transfer and shows its error; pressing (doTransfer) moves the ingredients.
	public IRecipeTransferError transfer(Layout layout, boolean maxTransfer, boolean doTransfer) {
		Player player = Minecraft.getInstance().player;
		AbstractContainerMenu menu = player.containerMenu;
		for (IUniversalRecipeTransferHandler handler : transferHandlers) {
			Optional<?> type = handler.getMenuType();
			if (handler.getContainerClass().isInstance(menu) && type.map(t -> t == menu.getType()).orElse(true)) {
				IRecipeTransferError error = handler.transferRecipe(menu, layout.recipe, layout, player, maxTransfer, doTransfer);
				if (error != null && !doTransfer)
					error.showError(new GuiGraphics(), 0, 0, layout, 0, 0);
				return error;
			}
		}
		return null;
	}
	// Drags an ingredient from the list and drops it at (x, y): the ghost handler's target under the point takes it.
	public boolean drop(Screen screen, Object ingredient, double x, double y) {
		IGhostIngredientHandler handler = ghostHandlers.get(screen.getClass());
		boolean taken = false;
		for (IGhostIngredientHandler.Target<Object> target : (List<IGhostIngredientHandler.Target<Object>>) handler.getTargetsTyped(screen, createTypedIngredient(ingredient, false).orElseThrow(), true))
			if (!taken && inside(target.getArea(), x, y)) {
				target.accept(ingredient);
				taken = true;
			}
		handler.onComplete();
		return taken;
	}
	// The ingredient under the mouse, as JEI asks for a lookup (R/U) or a bookmark.
	public Optional<IClickableIngredient<?>> ingredientUnderMouse(AbstractContainerScreen<?> screen, double x, double y) {
		return handler(screen).getClickableIngredientUnderMouse(this, screen, x, y);
	}
	// Clicks the screen at (x, y): the clickable area under the mouse opens its categories; returns the types shown, or null.
	public List<RecipeType<?>> click(AbstractContainerScreen<?> screen, double x, double y) {
		shown = null;
		double guiX = x - screen.getGuiLeft(), guiY = y - screen.getGuiTop();
		for (IGuiClickableArea area : (Iterable<IGuiClickableArea>) handler(screen).getGuiClickableAreas(screen, guiX, guiY))
			if (inside(area.getArea(), guiX, guiY)) {
				area.onClick(new IFocusFactory() {
				}, this);
				break;
			}
		return shown;
	}
	// The areas JEI keeps its overlay out of.
	public List<Rect2i> exclusionAreas(AbstractContainerScreen<?> screen) {
		return handler(screen).getGuiExtraAreas(screen);
	}
	private IGuiContainerHandler handler(AbstractContainerScreen<?> screen) {
		// A handler is found only for the screen's exact class here, whereas JEI also applies
		// container handlers registered for the screen's superclasses.
		return containerHandlers.get(screen.getClass());
	}
	private static boolean inside(Rect2i area, double x, double y) {
		return x >= area.getX() && y >= area.getY() && x < area.getX() + area.getWidth() && y < area.getY() + area.getHeight();
	}
	record Typed<V>(V getIngredient) implements ITypedIngredient<V>, IIngredientType<V> {
		@Override
		public IIngredientType<V> getType() {
			// Each typed ingredient serves as its own type here, so two item stacks never share
			// one type object, whereas JEI gives every item stack the single
			// VanillaTypes.ITEM_STACK type.
			return this;
		}
		@Override
		public Class<? extends V> getIngredientClass() {
			return (Class<? extends V>) getIngredient.getClass();
		}
	}
	public record Clickable<V>(ITypedIngredient<V> typed, Rect2i area) implements IClickableIngredient<V> {
	}
	// A laid-out recipe: the slots its category added, in order.
	public static final class Layout implements IRecipeLayoutBuilder, IRecipeSlotsView {
		public final Object recipe;
		public final List<Slot> slots = new ArrayList<>();
		Layout(Object recipe) {
			this.recipe = recipe;
		}
		@Override
		public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
			Slot slot = new Slot(role, x, y);
			slots.add(slot);
			return slot;
		}
		@Override
		public List<IRecipeSlotView> getSlotViews(RecipeIngredientRole role) {
			return slots.stream().filter(slot -> slot.role == role).map(slot -> (IRecipeSlotView) slot).toList();
		}
	}
	// One recipe slot: its ingredients, tooltip additions and the highlight last drawn on it.
	public static final class Slot implements IRecipeSlotBuilder, IRecipeSlotView {
		public final RecipeIngredientRole role;
		public final int x, y;
		public final List<ITypedIngredient<?>> ingredients = new ArrayList<>();
		private final List<IRecipeSlotRichTooltipCallback> tooltipCallbacks = new ArrayList<>();
		public int highlight;
		Slot(RecipeIngredientRole role, int x, int y) {
			this.role = role;
			this.x = x;
			this.y = y;
		}
		// The lines the tooltip callbacks add when the slot is hovered.
		public List<FormattedText> tooltip() {
			List<FormattedText> lines = new ArrayList<>();
			ITooltipBuilder builder = lines::add;
			tooltipCallbacks.forEach(callback -> callback.onRichTooltip(this, builder));
			return lines;
		}
		@Override
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
			for (ItemStack stack : ingredient.getItems())
				addItemStack(stack);
			return this;
		}
		@Override
		public IRecipeSlotBuilder addItemLike(ItemLike item) {
			return addItemStack(new ItemStack(item));
		}
		@Override
		public IRecipeSlotBuilder addItemStack(ItemStack stack) {
			return addTypedIngredient(new Typed<>(stack));
		}
		@Override
		public <I> IRecipeSlotBuilder addTypedIngredient(ITypedIngredient<I> ingredient) {
			ingredients.add(ingredient);
			return this;
		}
		@Override
		public IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) {
			tooltipCallbacks.add(callback);
			return this;
		}
		@Override
		public IRecipeSlotBuilder setBackground(IDrawable background, int xOffset, int yOffset) {
			// The background is dropped in this stub, whereas JEI draws it behind the slot.
			return this;
		}
		@Override
		public Stream<ITypedIngredient<?>> getAllIngredients() {
			return ingredients.stream();
		}
		@Override
		public Stream<ItemStack> getItemStacks() {
			return ingredients.stream().map(ITypedIngredient::getIngredient).filter(ItemStack.class::isInstance).map(ItemStack.class::cast);
		}
		@Override
		public boolean isEmpty() {
			return ingredients.isEmpty();
		}
		@Override
		public void drawHighlight(GuiGraphics graphics, int color) {
			graphics.fill(x, y, x + 16, y + 16, color);
			highlight = color;
		}
	}
}
