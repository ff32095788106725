/*
 * Checks the mod's registered content against one game host booted for the class. The tests
 * compare creative tab order with the entries parsed from the tab source, check that the start
 * command lists every item and block, and exercise single behaviours: yeetinator push, bank card
 * tooltip, plasma burning, music discs, the ebony sapling's tree feature, tool damage and the
 * plasma bucket. All tests share one level, so each places blocks at its own coordinates and joins
 * its own named player.
 */
package net.galtavan.bwc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.GameHost;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.galtavan.bwc.init.BwcModBlocks;
import net.galtavan.bwc.init.BwcModItems;
import net.galtavan.bwc.init.BwcModSounds;
import net.galtavan.bwc.init.BwcModTabs;
import net.galtavan.bwc.network.BwcModVariables;

class ContentTest {
	@TempDir
	static Path gameDir;
	static GameHost host;

	@BeforeAll
	static void boot() {
		host = GameHost.boot(gameDir);
	}

	@Test
	void creativeTabsListTheirEntriesInOrder() throws Exception {
		// The path is relative to the working directory, so the test must run from the project
		// root.
		String source = Files.readString(Path.of("src/main/java/net/galtavan/bwc/init/BwcModTabs.java"));
		// Takes the text between the first displayItems( and the first withSearchBar(, so only
		// entries of the first tab written there are expected; substring throws if either marker
		// is missing or they come in the other order.
		String ownTab = source.substring(source.indexOf("displayItems("), source.indexOf("withSearchBar()"));
		List<Item> expected = new ArrayList<>();
		// Captures the register class and field from each accept call in source order;
		// tabData.accept(BwcModItems.STEEL_INGOT.get() yields groups BwcModItems and STEEL_INGOT.
		Matcher entry = Pattern.compile("tabData\\.accept\\((BwcModItems|BwcModBlocks)\\.(\\w+)\\.get\\(\\)").matcher(ownTab);
		while (entry.find()) {
			Class<?> register = entry.group(1).equals("BwcModItems") ? BwcModItems.class : BwcModBlocks.class;
			// Reads the static field reflectively, calls it as a Supplier and converts with
			// asItem, so blocks and items compare as Items.
			expected.add(((ItemLike) ((Supplier<?>) register.getField(entry.group(2)).get(null)).get()).asItem());
		}
		List<Item> shown = host.tabContents(BwcModTabs.IONITE_POWERED.getKey()).stream().map(ItemStack::getItem).toList();
		// List equality checks order and length together, so a missing, extra or moved entry
		// fails.
		assertEquals(expected, shown);
		// Copper nuggets must also show up in the vanilla ingredients tab.
		assertTrue(host.tabContents(CreativeModeTabs.INGREDIENTS).stream().anyMatch(stack -> stack.is(BwcModItems.COPPER_NUGGETS.get())));
	}

	@Test
	void startCommandListsEveryItemAndBlock() throws Exception {
		// The real stream is kept so the finally block restores it even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			GameHost.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		List<String> lines = printed.toString().lines().toList();
		for (Class<?> register : List.of(BwcModItems.class, BwcModBlocks.class))
			for (Field field : register.getFields())
				if (field.get(null) instanceof DeferredHolder<?, ?> holder)
					assertTrue(lines.contains((register == BwcModItems.class ? "minecraft:item " : "minecraft:block ") + holder.getId()), holder.getId().toString());
	}

	@Test
	void yeetinatorPushesThePlayerInTheAirAndTheEntityItIsUsedOn() {
		ServerPlayer player = host.join("Yeeter");
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BwcModItems.YEETINATOR.get()));
		// Using the item in the air must leave the player moving at exactly (0, 1, 1).
		host.useItem(player, InteractionHand.MAIN_HAND);
		assertEquals(new Vec3(0, 1, 1), player.getDeltaMovement());
		LivingEntity zombie = EntityType.ZOMBIE.create(host.level);
		// The same item used on a zombie must give the zombie the same (0, 1, 1) motion.
		host.interactEntity(player, InteractionHand.MAIN_HAND, zombie);
		assertEquals(new Vec3(0, 1, 1), zombie.getDeltaMovement());
	}

	@Test
	void bankCardTooltipShowsTheHoldersAccount() {
		ServerPlayer player = host.join("Holder");
		// Sets the player's attached variables and syncs them before building the tooltip.
		BwcModVariables.PlayerVariables vars = player.getData(BwcModVariables.PLAYER_VARIABLES);
		vars.PinNumber = 1234;
		vars.account_balance = 560.4;
		vars.credit_balance = 75;
		vars.syncPlayerVariables(player);
		// The 560.4 balance appears as 560 with no decimals, and a blank line separates the pin
		// from the balances.
		assertEquals(List.of("Bank Card", "BanHammerBanks", "Pin Number: 1234", "", "Account Balance", "560", "Credit Balance", "75"), host.tooltip(new ItemStack(BwcModItems.BANK_CARD.get())));
	}

	@Test
	void plasmaBurnsWhatWalksInUnlessFireImmune() {
		BlockPos pos = new BlockPos(5, 64, 5);
		host.level.setBlock(pos, BwcModBlocks.PLASMA.get().defaultBlockState(), 3);
		LivingEntity zombie = EntityType.ZOMBIE.create(host.level);
		// A zombie starts at 20 health, so 16 means walking into plasma cost 4 health on top of
		// setting it alight.
		host.moveInto(zombie, pos);
		assertTrue(zombie.isOnFire());
		assertEquals(16, zombie.getHealth());
		LivingEntity blaze = EntityType.BLAZE.create(host.level);
		host.moveInto(blaze, pos);
		// A blaze is fire immune, so it neither burns nor loses any of its 20 health.
		assertFalse(blaze.isOnFire());
		assertEquals(20, blaze.getHealth());
	}

	@Test
	void musicDiscsPlayTheirSoundInAJukeboxThatHoldsNoneYet() {
		ServerPlayer player = host.join("Listener");
		List<Item> discs = List.of(BwcModItems.MUSIC_DISC_VIBE.get(), BwcModItems.MUSIC_DISC_TAVERN.get(), BwcModItems.MUSIC_DISC_COBBLESTONE.get(), BwcModItems.MUSIC_DISC_VILLAGE.get());
		for (int i = 0; i < discs.size(); i++) {
			// Jukeboxes at x 0, 2, 4 and 6 on one row, one per disc, so each starts empty.
			BlockPos jukebox = new BlockPos(2 * i, 64, 12);
			host.level.setBlock(jukebox, Blocks.JUKEBOX.defaultBlockState(), 3);
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(discs.get(i)));
			host.useItemOn(player, InteractionHand.MAIN_HAND, jukebox, Direction.UP);
			// An empty hand shows the disc was taken into the jukebox.
			assertTrue(player.getMainHandItem().isEmpty());
		}
		// Sounds are recorded in play order; the village disc plays the MEDIVAL_MUSIC sound.
		assertEquals(List.of(BwcModSounds.VIBE.get(), BwcModSounds.TAVERN.get(), BwcModSounds.COBBLESTONE.get(), BwcModSounds.MEDIVAL_MUSIC.get()), host.level.playedSounds.stream().map(sound -> sound.sound()).toList());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BwcModItems.MUSIC_DISC_VIBE.get()));
		// The jukebox at x 0 already holds a disc, so this one stays in hand and no fifth sound is
		// played.
		host.useItemOn(player, InteractionHand.MAIN_HAND, new BlockPos(0, 64, 12), Direction.UP);
		assertTrue(player.getMainHandItem().is(BwcModItems.MUSIC_DISC_VIBE.get()));
		assertEquals(4, host.level.playedSounds.size());
	}

	@Test
	@SuppressWarnings("unchecked")
	void ebonySaplingGrowsIntoATrunkOfEbonyLogsUnderEbonyLeaves() throws Exception {
		// Both fields are private, so they are opened by reflection to reach the sapling's tree
		// key.
		Field grower = SaplingBlock.class.getDeclaredField("treeGrower");
		Field tree = TreeGrower.class.getDeclaredField("tree");
		grower.setAccessible(true);
		tree.setAccessible(true);
		// orElseThrow fails the test when the grower has no plain tree feature set.
		ResourceKey<ConfiguredFeature<?, ?>> key = ((Optional<ResourceKey<ConfiguredFeature<?, ?>>>) tree.get(grower.get(BwcModBlocks.EBONY_SAPLING.get()))).orElseThrow();
		assertEquals(Registries.CONFIGURED_FEATURE.location(), key.registry());
		// Loads the feature's JSON from the host's data folder at
		// data/<namespace>/worldgen/configured_feature/<path>.json.
		JsonObject feature = JsonParser.parseString(Files.readString(host.root.resolve("data/" + key.location().getNamespace() + "/worldgen/configured_feature/" + key.location().getPath() + ".json"))).getAsJsonObject();
		assertEquals("minecraft:tree", feature.get("type").getAsString());
		JsonObject config = feature.getAsJsonObject("config");
		// The trunk provider's state name, parsed and looked up in the block registry, must be the
		// ebony log.
		assertEquals(BwcModBlocks.EBONY_LOG.get(), BuiltInRegistries.BLOCK.get(ResourceLocation.parse(config.getAsJsonObject("trunk_provider").getAsJsonObject("state").get("Name").getAsString())));
		// Likewise the foliage provider's state must name the ebony leaves.
		assertEquals(BwcModBlocks.EBONY_LEAVES.get(), BuiltInRegistries.BLOCK.get(ResourceLocation.parse(config.getAsJsonObject("foliage_provider").getAsJsonObject("state").get("Name").getAsString())));
	}

	/**
	 * Sums every attack damage modifier on a fresh stack's default attributes; the player's own
	 * base attack is an attribute base, not a modifier, so it stays out of the sum.
	 */
	static double attackDamage(Item item) {
		return new ItemStack(item).getAttributeModifiers().modifiers().stream().filter(entry -> entry.attribute() == Attributes.ATTACK_DAMAGE).mapToDouble(entry -> entry.modifier().amount()).sum();
	}

	@Test
	void toolsHitWithTheirKindsDamagePlusTheirTiersBonus() {
		// Sword kind 3 plus tier bonus 2.5 gives 5.5; the pickaxe's kind 1 plus 2.5 gives 3.5.
		assertEquals(3 + 2.5, attackDamage(BwcModItems.STEEL_SWORD.get()));
		assertEquals(1 + 2.5, attackDamage(BwcModItems.STEEL_PICKAXE.get()));
	}

	@Test
	void plasmaBucketPlacesPlasmaOnTheClickedFace() {
		ServerPlayer player = host.join("Pourer");
		// Stone at y 63 is clicked on its top face, so the plasma must appear one block up at y
		// 64.
		BlockPos floor = new BlockPos(0, 63, 9);
		host.level.setBlock(floor, Blocks.STONE.defaultBlockState(), 3);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BwcModItems.PLASMA_BUCKET.get()));
		host.useItemOn(player, InteractionHand.MAIN_HAND, floor, Direction.UP);
		assertTrue(host.level.getBlockState(floor.above()).is(BwcModBlocks.PLASMA.get()));
		// The placed plasma leaves an empty bucket in hand.
		assertTrue(player.getMainHandItem().is(Items.BUCKET));
	}
}
