// Example loader: does for the mod what NeoForge does on a game start (find the @Mod class through
// META-INF/neoforge.mods.toml, build its bus and container, register @EventBusSubscriber classes,
// load configs and lang files, fire the register and setup events), then holds a server level, the
// client's view of it and their players, so tests and the start command act as a player would.
package host;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;

import io.netty.buffer.Unpooled;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;
import net.neoforged.neoforge.event.village.WandererTradesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class GameHost {
	/** Registries whose register events fire first, in this order; the rest follow in creation order. */
	private static final List<String> REGISTER_ORDER = List.of("neoforge:attachment_types", "minecraft:sound_event", "neoforge:fluid_type", "minecraft:fluid", "minecraft:block", "minecraft:item");
	private static GameHost instance;

	public final Path gameDir;
	/** Where the mod's classes and resources are. */
	public final Path root;
	public final IEventBus modBus = BusBuilder.builder().build();
	public final ModContainer container;
	public final Object mod;
	/** The level's saved data, as it would stand on disk. */
	public final Map<String, CompoundTag> savedData = new HashMap<>();
	public final ServerLevel level = new ServerLevel(savedData);
	public final ClientLevel clientLevel = new ClientLevel();
	/** The model layers the client registered, built. */
	public final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new LinkedHashMap<>();
	/** The mod's classes, as the loader scanned them. */
	private final List<Class<?>> classes = new ArrayList<>();

	private GameHost(Path gameDir) throws Exception {
		this.gameDir = gameDir;
		List<Path> roots = new ArrayList<>();
		for (URL url : Collections.list(GameHost.class.getClassLoader().getResources("META-INF/neoforge.mods.toml")))
			roots.add(Path.of(url.toURI().resolve("..")).normalize());
		root = roots.get(0);
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"").matcher(Files.readString(root.resolve("META-INF/neoforge.mods.toml")));
		modId.find();
		container = new ModContainer(modId.group(1), modBus);
		ModList.get().containers.put(container.getModId(), container);
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList())
				classes.add(Class.forName(root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", ""), false, GameHost.class.getClassLoader()));
		}
		// NeoForge builds the mod class, then registers the subscribers and fires the construct event
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(container.getModId())).findFirst().orElseThrow();
		mod = construct(modClass);
		for (Class<?> c : classes) {
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(container.getModId())))
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
		}
		modBus.post(new FMLConstructModEvent());
		for (int i = 0; i < container.configs.size(); i++)
			container.configs.get(i).load(gameDir.resolve("config").resolve(container.configFileNames.get(i)));
		loadLanguage();
		registerAll();
		loadJukeboxSongs();
		loadTags(BuiltInRegistries.BLOCK, "block");
		loadTags(BuiltInRegistries.ITEM, "item");
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new RegisterMenuScreensEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layerDefinitions));
		Minecraft.getInstance().level = clientLevel;
		loadRecipes();
	}

	private Object construct(Class<?> modClass) throws ReflectiveOperationException {
		Constructor<?> constructor = modClass.getConstructors()[0];
		Object[] args = new Object[constructor.getParameterCount()];
		for (int i = 0; i < args.length; i++)
			args[i] = constructor.getParameterTypes()[i] == IEventBus.class ? modBus : container;
		return constructor.newInstance(args);
	}

	private void registerAll() {
		BuiltInRegistries.class.getName();
		NeoForgeRegistries.ATTACHMENT_TYPES.key();
		List<Registry<?>> ordered = new ArrayList<>(Registry.ALL);
		ordered.sort((a, b) -> Integer.compare(rank(a), rank(b)));
		for (Registry<?> registry : ordered)
			modBus.post(new RegisterEvent(registry));
	}

	private static int rank(Registry<?> registry) {
		int index = REGISTER_ORDER.indexOf(registry.key().location().toString());
		return index < 0 ? REGISTER_ORDER.size() : index;
	}

	/** Why each recipe file that did not load was refused, by its id. */
	public final Map<ResourceLocation, String> refusedRecipes = new HashMap<>();

	/** The mod's data/<namespace>/<folder>/<path>.json files, by namespace:path. */
	private Map<ResourceLocation, Path> dataFiles(String folder) throws IOException {
		Map<ResourceLocation, Path> found = new TreeMap<>();
		Path data = root.resolve("data");
		if (!Files.exists(data))
			return found;
		try (Stream<Path> files = Files.walk(data)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
				String relative = data.relativize(file).toString().replace('\\', '/');
				String prefix = relative.substring(0, relative.indexOf('/')) + "/" + folder + "/";
				if (relative.startsWith(prefix))
					found.put(ResourceLocation.fromNamespaceAndPath(relative.substring(0, relative.indexOf('/')), relative.substring(prefix.length(), relative.length() - 5)), file);
			}
		}
		return found;
	}

	/**
	 * Reads data/<namespace>/recipe/ of the mod through each file's serializer codec into the server
	 * level, then sends every recipe to the client level through its serializer's stream codec.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void loadRecipes() throws IOException {
		List<RecipeHolder<?>> recipes = new ArrayList<>();
		for (Map.Entry<ResourceLocation, Path> file : dataFiles("recipe").entrySet()) {
			try {
				JsonObject json = JsonParser.parseString(Files.readString(file.getValue())).getAsJsonObject();
				RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
				if (serializer == null)
					throw new IllegalArgumentException("Unknown recipe serializer " + json.get("type"));
				recipes.add(new RecipeHolder<>(file.getKey(), serializer.codec().decode(json)));
			} catch (RuntimeException e) {
				refusedRecipes.put(file.getKey(), e.getMessage());
			}
		}
		level.getRecipeManager().replaceRecipes(recipes);
		List<RecipeHolder<?>> sent = new ArrayList<>();
		for (RecipeHolder<?> holder : recipes) {
			StreamCodec codec = holder.value().getSerializer().streamCodec();
			RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
			codec.encode(buffer, holder.value());
			sent.add(new RecipeHolder<>(holder.id(), (Recipe<?>) codec.decode(buffer)));
		}
		clientLevel.getRecipeManager().replaceRecipes(sent);
	}

	/** Reads data/<namespace>/jukebox_song/ of the mod into the song registry. */
	private void loadJukeboxSongs() throws IOException {
		for (Map.Entry<ResourceLocation, Path> file : dataFiles("jukebox_song").entrySet()) {
			JsonObject json = JsonParser.parseString(Files.readString(file.getValue())).getAsJsonObject();
			JukeboxSong.REGISTRY.register(file.getKey(),
					new JukeboxSong(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(json.get("sound_event").getAsString())), json.get("length_in_seconds").getAsFloat(), json.get("comparator_output").getAsInt()));
		}
	}

	/** Reads data/<namespace>/tags/<kind>/<path>.json of the mod into the registry's tags. */
	private <T> void loadTags(Registry<T> registry, String kind) throws IOException {
		Map<ResourceLocation, List<String>> files = new HashMap<>();
		for (Map.Entry<ResourceLocation, Path> file : dataFiles("tags/" + kind).entrySet()) {
			List<String> values = new ArrayList<>();
			JsonParser.parseString(Files.readString(file.getValue())).getAsJsonObject().getAsJsonArray("values").forEach(v -> values.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString()));
			files.put(file.getKey(), values);
		}
		for (ResourceLocation id : files.keySet())
			registry.tags.put(TagKey.create(registry.key(), id), resolveTag(registry, files, id));
	}

	private static <T> Set<T> resolveTag(Registry<T> registry, Map<ResourceLocation, List<String>> files, ResourceLocation id) {
		Set<T> values = new LinkedHashSet<>();
		for (String value : files.getOrDefault(id, List.of())) {
			if (value.startsWith("#"))
				values.addAll(resolveTag(registry, files, ResourceLocation.parse(value.substring(1))));
			else if (registry.containsKey(ResourceLocation.parse(value)))
				values.add(registry.get(ResourceLocation.parse(value)));
		}
		return values;
	}

	private void loadLanguage() throws IOException {
		for (URL url : Collections.list(GameHost.class.getClassLoader().getResources("assets/" + container.getModId() + "/lang/en_us.json"))) {
			try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				json.keySet().forEach(key -> Language.getInstance().entries.put(key, json.get(key).getAsString()));
			}
		}
	}

	/** Starts the game once in this JVM with its files (config/) under gameDir. */
	public static synchronized GameHost boot(Path gameDir) {
		if (instance == null) {
			try {
				instance = new GameHost(gameDir);
			} catch (Exception e) {
				throw new IllegalStateException("Loading the mod failed", e);
			}
		}
		return instance;
	}

	/** A player joins: the server player, its client player and the connection between them. */
	public ServerPlayer join(String name) {
		ServerPlayer player = new ServerPlayer(level, name);
		connect(player, new LocalPlayer(clientLevel, name));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		settle();
		return player;
	}

	/** The player dies and respawns: the game builds a new player and clones the old one into it. */
	public ServerPlayer dieAndRespawn(ServerPlayer dead) {
		ServerPlayer player = new ServerPlayer(level, dead.getName().getString());
		level.players().remove(dead);
		clientLevel.players().remove(dead.connection.clientPlayer);
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
		connect(player, new LocalPlayer(clientLevel, player.getName().getString()));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		settle();
		return player;
	}

	/** The player leaves and joins again: the game saves the player and loads it into a new one. */
	public ServerPlayer rejoin(ServerPlayer leaving) {
		CompoundTag saved = leaving.saveWithoutId(new CompoundTag());
		level.players().remove(leaving);
		clientLevel.players().remove(leaving.connection.clientPlayer);
		ServerPlayer player = new ServerPlayer(level, leaving.getName().getString());
		player.load(saved);
		connect(player, new LocalPlayer(clientLevel, player.getName().getString()));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		settle();
		return player;
	}

	private void connect(ServerPlayer player, LocalPlayer client) {
		Connection connection = new Connection(player, client);
		player.connection = connection;
		client.connection = connection;
		level.players().add(player);
		clientLevel.players().add(client);
		Minecraft.getInstance().player = client;
	}

	/** The items a creative tab shows: its own contents, then what mods add through the build event. */
	public List<ItemStack> tabContents(ResourceKey<CreativeModeTab> key) {
		CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(key.location());
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		modBus.post(new BuildCreativeModeTabContentsEvent(tab, key));
		return tab.getDisplayItems();
	}

	/** The player uses the item in hand in the air. */
	public InteractionResult useItem(Player player, InteractionHand hand) {
		settle();
		InteractionResultHolder<ItemStack> result = player.getItemInHand(hand).getItem().use(player.level(), player, hand);
		player.setItemInHand(hand, result.getObject());
		settle();
		return result.getResult();
	}

	/** The player right-clicks a block face with the item in hand: the block first, then the item. */
	public InteractionResult useItemOn(Player player, InteractionHand hand, BlockPos pos, Direction face) {
		Level world = player.level();
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), face, pos, false);
		player.aim = hit;
		settle();
		BlockState state = world.getBlockState(pos);
		ItemStack stack = player.getItemInHand(hand);
		ItemInteractionResult blockResult = state.useItemOn(stack, world, player, hand, hit);
		if (blockResult.consumesAction()) {
			settle();
			return InteractionResult.SUCCESS;
		}
		if (blockResult == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
			InteractionResult result = state.useWithoutItem(world, player, hit);
			if (result.consumesAction()) {
				settle();
				return result;
			}
		}
		InteractionResult result = stack.isEmpty() ? InteractionResult.PASS : stack.getItem().useOn(new UseOnContext(world, player, hand, pos, face));
		result = result.consumesAction() || stack.isEmpty() ? result : useItem(player, hand);
		settle();
		return result;
	}

	/** The player right-clicks an entity with the item in hand. */
	public InteractionResult interactEntity(Player player, InteractionHand hand, LivingEntity target) {
		InteractionResult result = player.getItemInHand(hand).interactLivingEntity(player, target, hand);
		settle();
		return result;
	}

	/** The entity moves into the block at pos. */
	public void moveInto(Entity entity, BlockPos pos) {
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		entity.level().getBlockState(pos).entityInside(entity.level(), pos, entity);
	}

	/** The tooltip lines the client shows for a stack. */
	public List<String> tooltip(ItemStack stack) {
		settle();
		return stack.getTooltipLines(Item.TooltipContext.EMPTY, Minecraft.getInstance().player, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
	}

	/** The client holds shift and control down, or lets go. */
	public void holdKeys(boolean shift, boolean control) {
		Screen.shiftHeld = shift;
		Screen.controlHeld = control;
	}

	/** The offers a villager of the profession gets at a level (1 novice to 5 master), as mods add them. */
	public List<MerchantOffer> trades(VillagerProfession profession, int level) {
		Map<Integer, List<VillagerTrades.ItemListing>> listings = new HashMap<>();
		for (int i = 1; i <= 5; i++)
			listings.put(i, new ArrayList<>());
		NeoForge.EVENT_BUS.post(new VillagerTradesEvent(listings, profession));
		return offers(listings.get(level));
	}

	/** The offers the wandering trader picks from: the generic ones, then the rare ones. */
	public List<MerchantOffer> wandererTrades() {
		List<VillagerTrades.ItemListing> generic = new ArrayList<>();
		List<VillagerTrades.ItemListing> rare = new ArrayList<>();
		NeoForge.EVENT_BUS.post(new WandererTradesEvent(generic, rare));
		generic.addAll(rare);
		return offers(generic);
	}

	/** No villager entity stands behind the offers here, so listings get none. */
	private static List<MerchantOffer> offers(List<VillagerTrades.ItemListing> listings) {
		RandomSource random = RandomSource.create();
		return listings.stream().map(listing -> listing.getOffer(null, random)).filter(Objects::nonNull).toList();
	}

	/** The profession a jobless villager takes at the workstation at pos, or null when the block is none. */
	public VillagerProfession professionAt(BlockPos pos) {
		for (PoiType poi : BuiltInRegistries.POINT_OF_INTEREST_TYPE)
			if (poi.is(level.getBlockState(pos)))
				for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSION)
					if (profession.acquirableJobSite().test(Holder.direct(poi)))
						return profession;
		return null;
	}

	/** One server tick; the client then sees the level as it now stands. */
	public void tick() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre());
		level.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
		settle();
	}

	/**
	 * Each server player's open menu sends its changed slots, as the next tick would, and what the two
	 * sides sent each other is handled, in sending order, until nothing is in flight; the client players
	 * stand where their server players stand, and the client level hears of the server level's blocks
	 * and block updates.
	 */
	private void settle() {
		boolean handled;
		do {
			handled = false;
			for (Player player : List.copyOf(level.players())) {
				ServerPlayer serverPlayer = (ServerPlayer) player;
				serverPlayer.connection.clientPlayer.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
				serverPlayer.containerMenu.broadcastChanges();
				handled |= serverPlayer.connection.flush();
			}
		} while (handled);
		clientLevel.receiveUpdates(level);
	}

	/** JEI starts on the client once its level has the recipes: it runs the mod's @JeiPlugin classes. */
	public JeiRuntime runJei() throws ReflectiveOperationException {
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(JeiPlugin.class))
				plugins.add((IModPlugin) c.getConstructor().newInstance());
		return new JeiRuntime(plugins);
	}

	/** The screen the client shows, or null. */
	public Screen screen() {
		settle();
		return Minecraft.getInstance().screen;
	}

	/** Draws the client's screen and returns the strings it drew, in drawing order. */
	public List<String> screenText() {
		settle();
		GuiGraphics graphics = new GuiGraphics();
		screen().render(graphics, 0, 0, 0);
		return graphics.strings.stream().map(GuiGraphics.DrawnString::text).toList();
	}

	/** Clicks the button of the client's screen whose text is the given one. */
	public void press(String text) {
		screen().children().stream().filter(w -> w instanceof Button && w.getMessage().getString().equals(text)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No button " + text + " on " + screen().getClass().getSimpleName())).onClick(0, 0);
		settle();
	}

	/** Types the text into the first text field of the client's screen. */
	public void type(String text) {
		screen().children().stream().filter(w -> w instanceof EditBox).map(w -> (EditBox) w).findFirst().orElseThrow().setValue(text);
		settle();
	}

	/** The start command: boots the mod and prints what it registered. */
	public static void main(String[] args) {
		GameHost host = boot(Path.of(args.length > 0 ? args[0] : "run"));
		System.out.println("Loaded mod " + host.container.getModId() + " (" + host.mod.getClass().getName() + ")");
		for (Registry<?> registry : Registry.ALL)
			for (ResourceLocation id : registry.keySet())
				if (id.getNamespace().equals(host.container.getModId()))
					System.out.println(registry.key().location() + " " + id);
		for (ResourceLocation id : PayloadRegistrar.PAYLOADS.keySet())
			System.out.println("payload " + id);
		System.out.println("config " + host.gameDir.resolve("config").resolve(host.container.configFileNames.get(0)).toAbsolutePath());
	}
}
