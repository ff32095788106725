/*
 * Declares the items of the bwc namespace as static DeferredItem handles on one NeoForge
 * DeferredRegister, so the game builds the Item objects only when its item registry is filled, not
 * when this class loads. Standalone items are registered under a literal path with a no-argument
 * constructor reference, so their settings come from their own classes. Items that stand for
 * blocks go through the block and doubleBlock helpers at the bottom. These helpers take the item
 * path from a BwcModBlocks holder and wrap that holder's block in a BlockItem or
 * DoubleHighBlockItem with the Properties given here. Every field depends on REGISTRY having been
 * initialised first.
 */
package net.galtavan.bwc.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.galtavan.bwc.item.BankCardItem;
import net.galtavan.bwc.item.BlackPhasecrystalItem;
import net.galtavan.bwc.item.BrassCPUItem;
import net.galtavan.bwc.item.BrassSiliconBoardItem;
import net.galtavan.bwc.item.CompressorItem;
import net.galtavan.bwc.item.CoolantCellItem;
import net.galtavan.bwc.item.CopperAlloyItem;
import net.galtavan.bwc.item.CopperAlloyNuggiesItem;
import net.galtavan.bwc.item.CopperAlloyPlateItem;
import net.galtavan.bwc.item.CopperAlloyRodItem;
import net.galtavan.bwc.item.CopperAlloyWarHammerItem;
import net.galtavan.bwc.item.CopperCoinItem;
import net.galtavan.bwc.item.CopperNuggetsItem;
import net.galtavan.bwc.item.CopperPlateItem;
import net.galtavan.bwc.item.CopperWireItem;
import net.galtavan.bwc.item.CreditCardItem;
import net.galtavan.bwc.item.DeuteriumCellItem;
import net.galtavan.bwc.item.DiamondCPUItem;
import net.galtavan.bwc.item.DiamondCoinItem;
import net.galtavan.bwc.item.DiamondSiliconBoardItem;
import net.galtavan.bwc.item.EmeraldCoinItem;
import net.galtavan.bwc.item.EmptyCellItem;
import net.galtavan.bwc.item.EmptyOutputItem;
import net.galtavan.bwc.item.FanBladeItem;
import net.galtavan.bwc.item.GoldCPUItem;
import net.galtavan.bwc.item.GoldCoinItem;
import net.galtavan.bwc.item.GoldRingItem;
import net.galtavan.bwc.item.GoldSiliconBoardItem;
import net.galtavan.bwc.item.GoldenNecklaceItem;
import net.galtavan.bwc.item.GreenPhasecrystalItem;
import net.galtavan.bwc.item.HeavyWaterItem;
import net.galtavan.bwc.item.IoniteItem;
import net.galtavan.bwc.item.IoniteRodItem;
import net.galtavan.bwc.item.IronCPUItem;
import net.galtavan.bwc.item.IronSiliconBoardItem;
import net.galtavan.bwc.item.JeweledRingDiaItem;
import net.galtavan.bwc.item.JeweledRingEmItem;
import net.galtavan.bwc.item.JeweledRingLapItem;
import net.galtavan.bwc.item.LiquidNitrogenItem;
import net.galtavan.bwc.item.MicroComputerItem;
import net.galtavan.bwc.item.MoltenCoreItem;
import net.galtavan.bwc.item.MusicDiscCobblestoneItem;
import net.galtavan.bwc.item.MusicDiscTavernItem;
import net.galtavan.bwc.item.MusicDiscVibeItem;
import net.galtavan.bwc.item.MusicDiscVillageItem;
import net.galtavan.bwc.item.NetheriteCoinItem;
import net.galtavan.bwc.item.PlasmaItem;
import net.galtavan.bwc.item.PortItem;
import net.galtavan.bwc.item.RawIlmeniteItem;
import net.galtavan.bwc.item.RawIoniteFEItem;
import net.galtavan.bwc.item.RawIoniteItem;
import net.galtavan.bwc.item.RawSteelItem;
import net.galtavan.bwc.item.RawWolframitItem;
import net.galtavan.bwc.item.RectifiersItem;
import net.galtavan.bwc.item.RedPhasecrystalItem;
import net.galtavan.bwc.item.RefinedCopperAlloyItem;
import net.galtavan.bwc.item.RefinedIoniteItem;
import net.galtavan.bwc.item.ServoMotorItem;
import net.galtavan.bwc.item.SiliconPlateItem;
import net.galtavan.bwc.item.SiliconSteelIngotItem;
import net.galtavan.bwc.item.SiliconSteelNuggetsItem;
import net.galtavan.bwc.item.SilverCoinItem;
import net.galtavan.bwc.item.SilverDustItem;
import net.galtavan.bwc.item.SilverIngotItem;
import net.galtavan.bwc.item.SilverNecklaceItem;
import net.galtavan.bwc.item.SilverNuggetItem;
import net.galtavan.bwc.item.SilverPlateItem;
import net.galtavan.bwc.item.SilverRingItem;
import net.galtavan.bwc.item.SilverRodItem;
import net.galtavan.bwc.item.SteelArmorItem;
import net.galtavan.bwc.item.SteelAxeItem;
import net.galtavan.bwc.item.SteelDustItem;
import net.galtavan.bwc.item.SteelHoeItem;
import net.galtavan.bwc.item.SteelIngotItem;
import net.galtavan.bwc.item.SteelNuggetsItem;
import net.galtavan.bwc.item.SteelPickaxeItem;
import net.galtavan.bwc.item.SteelPlateItem;
import net.galtavan.bwc.item.SteelRodItem;
import net.galtavan.bwc.item.SteelShovelItem;
import net.galtavan.bwc.item.SteelSwordItem;
import net.galtavan.bwc.item.SteelWarHammerItem;
import net.galtavan.bwc.item.ThyristorsItem;
import net.galtavan.bwc.item.TinctoriadyeItem;
import net.galtavan.bwc.item.TitaniumDustItem;
import net.galtavan.bwc.item.TitaniumIngotItem;
import net.galtavan.bwc.item.TitaniumNuggetsItem;
import net.galtavan.bwc.item.TitaniumPlateItem;
import net.galtavan.bwc.item.TitaniumRodItem;
import net.galtavan.bwc.item.TransformerItem;
import net.galtavan.bwc.item.TungstenArmorItem;
import net.galtavan.bwc.item.TungstenAxeItem;
import net.galtavan.bwc.item.TungstenDustItem;
import net.galtavan.bwc.item.TungstenHoeItem;
import net.galtavan.bwc.item.TungstenIngotItem;
import net.galtavan.bwc.item.TungstenNuggetsItem;
import net.galtavan.bwc.item.TungstenPickaxeItem;
import net.galtavan.bwc.item.TungstenPlateItem;
import net.galtavan.bwc.item.TungstenRodItem;
import net.galtavan.bwc.item.TungstenShovelItem;
import net.galtavan.bwc.item.TungstenSwordItem;
import net.galtavan.bwc.item.TungstenUpgradeSmithingTemplateItem;
import net.galtavan.bwc.item.TungstenWarHammerItem;
import net.galtavan.bwc.item.WhitePhasecrystalItem;
import net.galtavan.bwc.item.WufframCPUItem;
import net.galtavan.bwc.item.WufframDustItem;
import net.galtavan.bwc.item.WufframHoeItem;
import net.galtavan.bwc.item.WufframIngotItem;
import net.galtavan.bwc.item.WufframItem;
import net.galtavan.bwc.item.WufframNuggetsItem;
import net.galtavan.bwc.item.WufframPickaxeItem;
import net.galtavan.bwc.item.WufframPlateItem;
import net.galtavan.bwc.item.WufframRodItem;
import net.galtavan.bwc.item.WufframShardItem;
import net.galtavan.bwc.item.WufframShovelItem;
import net.galtavan.bwc.item.WufframSiliconBoardItem;
import net.galtavan.bwc.item.WufframSwordItem;
import net.galtavan.bwc.item.WufframUpgradeSmithingTemplateItem;
import net.galtavan.bwc.item.WufframaxeItem;
import net.galtavan.bwc.item.YeetinatorItem;

/**
 * The class holds no instance state and serves only as a container for static handles. Touching
 * any field initialises the class, which runs every register call below from top to bottom. This
 * has to happen before NeoForge fires registration for items, because a DeferredRegister refuses
 * new entries once its registration event has run.
 */
public class BwcModItems {
    /**
     * createItems binds this register to the item registry under the namespace bwc, so each path
     * below becomes bwc:<path>. Static initialisers run in textual order, and the fields and
     * helpers below use REGISTRY while the class initialises. If this field moved lower, those
     * calls would find it null and the class would fail to load. The entries only come into
     * existence if this register is attached to the mod event bus.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("bwc");
    //Materiels
    public static final DeferredItem<Item> SILICON_STEEL_INGOT = REGISTRY.register("silicon_steel_ingot", SiliconSteelIngotItem::new);
    /**
     * register(name, supplier) stores the constructor reference without calling it. The item class
     * is instantiated only when the item registry is filled, so its constructor runs then, not
     * during class loading. Each path must be unique within this register. A second registration
     * of the same path is rejected as soon as that call runs, which aborts initialisation of the
     * whole class.
     */
    public static final DeferredItem<Item> COPPER_ALLOY = REGISTRY.register("copper_alloy", CopperAlloyItem::new);
    /**
     * Since no Properties are passed, stack size, rarity and any behaviour of these standalone
     * items are set inside each item class. Block items further down are different: their item
     * settings are written here.
     */
    public static final DeferredItem<Item> TUNGSTEN_INGOT = REGISTRY.register("tungsten_ingot", TungstenIngotItem::new);
    public static final DeferredItem<Item> WUFFRAM_INGOT = REGISTRY.register("wuffram_ingot", WufframIngotItem::new);
    public static final DeferredItem<Item> TUNGSTEN_NUGGETS = REGISTRY.register("tungsten_nuggets", TungstenNuggetsItem::new);
    public static final DeferredItem<Item> WUFFRAM_NUGGETS = REGISTRY.register("wuffram_nuggets", WufframNuggetsItem::new);
    public static final DeferredItem<Item> REFINED_IONITE = REGISTRY.register("refined_ionite", RefinedIoniteItem::new);
    public static final DeferredItem<Item> WUFFRAM_PLATE = REGISTRY.register("wuffram_plate", WufframPlateItem::new);
    public static final DeferredItem<Item> TUNGSTEN_PLATE = REGISTRY.register("tungsten_plate", TungstenPlateItem::new);

    //Blocks
    public static final DeferredItem<Item> WUFFRAM_BLOCK = block(BwcModBlocks.WUFFRAM_BLOCK, new Item.Properties().stacksTo(16).rarity(Rarity.EPIC).fireResistant());
    /**
     * Block items pass their Properties here. Rarity changes the colour of the item name.
     * fireResistant keeps the dropped item entity from burning in fire or lava. stacksTo caps the
     * stack, as with the wuffram block just above, which stacks to 16 instead of the default 64.
     */
    public static final DeferredItem<Item> TUNGSTEN_BLOCK = block(BwcModBlocks.TUNGSTEN_BLOCK, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> SILICON_STEEL_BLOCK = block(BwcModBlocks.SILICON_STEEL_BLOCK, new Item.Properties().rarity(Rarity.UNCOMMON));
    /**
     * With no Properties argument, this call goes through the one-argument helper, which supplies
     * a fresh default Properties: common rarity, a stack of 64 and no fire resistance.
     */
    public static final DeferredItem<Item> STEEL_BLOCK = block(BwcModBlocks.STEEL_BLOCK);
    /**
     * Items and block items can be mixed freely in this list. Only REGISTRY has to come before
     * them, because nothing else in the class reads another field during initialisation.
     */
    public static final DeferredItem<Item> STEEL_INGOT = REGISTRY.register("steel_ingot", SteelIngotItem::new);
    public static final DeferredItem<Item> STEEL_NUGGETS = REGISTRY.register("steel_nuggets", SteelNuggetsItem::new);
    public static final DeferredItem<Item> STEEL_PLATE = REGISTRY.register("steel_plate", SteelPlateItem::new);
    /**
     * Each block item takes its path from its BwcModBlocks holder, so the item always carries the
     * same path as its block, placed under the bwc namespace. Renaming a block's registry path
     * therefore renames its item too, along with anything keyed by that item id.
     */
    public static final DeferredItem<Item> WUFFRAM_CASING = block(BwcModBlocks.WUFFRAM_CASING, new Item.Properties().rarity(Rarity.EPIC).fireResistant());
    public static final DeferredItem<Item> TUNGSTEN_CASING = block(BwcModBlocks.TUNGSTEN_CASING, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> STEEL_CASING = block(BwcModBlocks.STEEL_CASING);
    public static final DeferredItem<Item> WUFFRAM_DUST = REGISTRY.register("wuffram_dust", WufframDustItem::new);
    public static final DeferredItem<Item> TUNGSTEN_DUST = REGISTRY.register("tungsten_dust", TungstenDustItem::new);
    public static final DeferredItem<Item> STEEL_DUST = REGISTRY.register("steel_dust", SteelDustItem::new);
    public static final DeferredItem<Item> COOLANT_CELL = REGISTRY.register("coolant_cell", CoolantCellItem::new);
    public static final DeferredItem<Item> MOLTEN_CORE = REGISTRY.register("molten_core", MoltenCoreItem::new);
    public static final DeferredItem<Item> RAW_IONITE = REGISTRY.register("raw_ionite", RawIoniteItem::new);
    public static final DeferredItem<Item> IONITE_ROD = REGISTRY.register("ionite_rod", IoniteRodItem::new);
    public static final DeferredItem<Item> IONITE = REGISTRY.register("ionite", IoniteItem::new);
    /**
     * The ore and its deepslate and blackstone variants are separate block holders, and each needs
     * its own entry here. A block with no BlockItem registered has no item form, so it could not
     * be held, picked or placed from an inventory.
     */
    public static final DeferredItem<Item> IONITE_ORE = block(BwcModBlocks.IONITE_ORE, new Item.Properties().rarity(Rarity.RARE));
    public static final DeferredItem<Item> RAW_STEEL = REGISTRY.register("raw_steel", RawSteelItem::new);
    public static final DeferredItem<Item> RAW_IONITE_BLOCK = block(BwcModBlocks.RAW_IONITE_BLOCK, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> RAW_STEEL_BLOCK = block(BwcModBlocks.RAW_STEEL_BLOCK);
    public static final DeferredItem<Item> RAW_WUFFRAM_BLOCK = block(BwcModBlocks.RAW_WUFFRAM_BLOCK, new Item.Properties().rarity(Rarity.EPIC).fireResistant());

    public static final DeferredItem<Item> IONITE_BLOCK = block(BwcModBlocks.IONITE_BLOCK, new Item.Properties().rarity(Rarity.RARE));
    public static final DeferredItem<Item> DEEPSLATE_IONITE_ORE = block(BwcModBlocks.DEEPSLATE_IONITE_ORE, new Item.Properties().rarity(Rarity.UNCOMMON));

    //Tools
    public static final DeferredItem<Item> STEEL_PICKAXE = REGISTRY.register("steel_pickaxe", SteelPickaxeItem::new);
    /**
     * The tools are plain constructor references as well. Whatever stats they have are set in
     * their own classes, because this register passes nothing to them.
     */
    public static final DeferredItem<Item> STEEL_AXE = REGISTRY.register("steel_axe", SteelAxeItem::new);
    public static final DeferredItem<Item> STEEL_SWORD = REGISTRY.register("steel_sword", SteelSwordItem::new);
    public static final DeferredItem<Item> STEEL_SHOVEL = REGISTRY.register("steel_shovel", SteelShovelItem::new);
    public static final DeferredItem<Item> STEEL_HOE = REGISTRY.register("steel_hoe", SteelHoeItem::new);


    //Fluids
    public static final DeferredItem<Item> RAW_IONITE_FE_BUCKET = REGISTRY.register("raw_ionite_fe_bucket", RawIoniteFEItem::new);
    /**
     * Only bucket items are registered in this section. No fluid or fluid block is passed here, so
     * any link between a bucket and its fluid is made inside the item class.
     */
    public static final DeferredItem<Item> LIQUID_NITROGEN_BUCKET = REGISTRY.register("liquid_nitrogen_bucket", LiquidNitrogenItem::new);
    public static final DeferredItem<Item> PLASMA_BUCKET = REGISTRY.register("plasma_bucket", PlasmaItem::new);

    //Tools & Armor
    public static final DeferredItem<Item> TUNGSTEN_PICKAXE = REGISTRY.register("tungsten_pickaxe", TungstenPickaxeItem::new);
    public static final DeferredItem<Item> TUNGSTEN_AXE = REGISTRY.register("tungsten_axe", TungstenAxeItem::new);
    public static final DeferredItem<Item> TUNGSTEN_SWORD = REGISTRY.register("tungsten_sword", TungstenSwordItem::new);
    public static final DeferredItem<Item> TUNGSTEN_SHOVEL = REGISTRY.register("tungsten_shovel", TungstenShovelItem::new);
    public static final DeferredItem<Item> TUNGSTEN_HOE = REGISTRY.register("tungsten_hoe", TungstenHoeItem::new);

    //Machines
    public static final DeferredItem<Item> AIR_LIQUIFIER = block(BwcModBlocks.AIR_LIQUIFIER, new Item.Properties().rarity(Rarity.UNCOMMON));
    /**
     * Every machine block item in this section gets an explicit rarity. The two wuffram entries
     * also get fireResistant, as does every other block item in this class whose path starts with
     * wuffram.
     */
    public static final DeferredItem<Item> REACTOR_GLASS = block(BwcModBlocks.REACTOR_GLASS, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> TUNGSTEN_PILLAR = block(BwcModBlocks.TUNGSTEN_PILLAR, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> WUFFRAM_TANK = block(BwcModBlocks.WUFFRAM_TANK, new Item.Properties().rarity(Rarity.EPIC).fireResistant());
    public static final DeferredItem<Item> WUFFRAMLITHIUMBATTERY = block(BwcModBlocks.WUFFRAMLITHIUMBATTERY, new Item.Properties().rarity(Rarity.EPIC).fireResistant());
    public static final DeferredItem<Item> ADVANCED_POWER_CELL = block(BwcModBlocks.ADVANCED_POWER_CELL, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> HYPER_COOLANT_PIPES = block(BwcModBlocks.HYPER_COOLANT_PIPES, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> QUANTUMCONTAINMENTSHELL = block(BwcModBlocks.QUANTUMCONTAINMENTSHELL, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> FAILSAFE_EMERGENCY_VENT = block(BwcModBlocks.FAILSAFE_EMERGENCY_VENT, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> SILVER_CABLE = block(BwcModBlocks.SILVER_CABLE, new Item.Properties().rarity(Rarity.RARE));
    public static final DeferredItem<Item> QUANTUMCONTAINMENTSHELLCENTER = block(BwcModBlocks.QUANTUMCONTAINMENTSHELLCENTER, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> QUANTUMCONTAINMENTSHELLCORNER = block(BwcModBlocks.QUANTUMCONTAINMENTSHELLCORNER, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> PLASMA_PHASE_INDUCTION_COILS = block(BwcModBlocks.PLASMA_PHASE_INDUCTION_COILS,new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> ION_FLUX_REGULATOR = block(BwcModBlocks.ION_FLUX_REGULATOR,new Item.Properties().rarity(Rarity.UNCOMMON));

    //Armor
    public static final DeferredItem<Item> STEEL_ARMOR_HELMET = REGISTRY.register("steel_armor_helmet", SteelArmorItem.Helmet::new);
    /**
     * The four pieces of the set use four different nested classes of one armour class, one per
     * slot, each with its own no-argument constructor. Adding a piece means adding both a nested
     * class and an entry here.
     */
    public static final DeferredItem<Item> STEEL_ARMOR_CHESTPLATE = REGISTRY.register("steel_armor_chestplate", SteelArmorItem.Chestplate::new);
    public static final DeferredItem<Item> STEEL_ARMOR_LEGGINGS = REGISTRY.register("steel_armor_leggings", SteelArmorItem.Leggings::new);
    public static final DeferredItem<Item> STEEL_ARMOR_BOOTS = REGISTRY.register("steel_armor_boots", SteelArmorItem.Boots::new);

    /**
     * The tungsten set follows the same per-slot pattern and the same path scheme, material
     * followed by armor and then the slot.
     */
    public static final DeferredItem<Item> TUNGSTEN_ARMOR_HELMET = REGISTRY.register("tungsten_armor_helmet", TungstenArmorItem.Helmet::new);
    public static final DeferredItem<Item> TUNGSTEN_ARMOR_CHESTPLATE = REGISTRY.register("tungsten_armor_chestplate", TungstenArmorItem.Chestplate::new);
    public static final DeferredItem<Item> TUNGSTEN_ARMOR_LEGGINGS = REGISTRY.register("tungsten_armor_leggings", TungstenArmorItem.Leggings::new);
    public static final DeferredItem<Item> TUNGSTEN_ARMOR_BOOTS = REGISTRY.register("tungsten_armor_boots", TungstenArmorItem.Boots::new);

    //Economy
    public static final DeferredItem<Item> COPPER_COIN = REGISTRY.register("copper_coin", CopperCoinItem::new);
    /**
     * The coins are standalone items like the rest. Any conversion or value between them lives
     * outside this register, which records only their paths and constructors.
     */
    public static final DeferredItem<Item> SILVER_COIN = REGISTRY.register("silver_coin", SilverCoinItem::new);
    public static final DeferredItem<Item> GOLD_COIN = REGISTRY.register("gold_coin", GoldCoinItem::new);
    public static final DeferredItem<Item> EMERALD_COIN = REGISTRY.register("emerald_coin", EmeraldCoinItem::new);
    public static final DeferredItem<Item> NETHERITE_COIN = REGISTRY.register("netherite_coin", NetheriteCoinItem::new);
    /**
     * Block items and plain items share this section. The heading is only a source comment and
     * does not change how anything is registered.
     */
    public static final DeferredItem<Item> CASH_REGISTER = block(BwcModBlocks.CASH_REGISTER,new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> ATM = block(BwcModBlocks.ATM,new Item.Properties().rarity(Rarity.UNCOMMON));

    //Crates
    public static final DeferredItem<Item> CRATE_ORE = block(BwcModBlocks.CRATE_ORE);
    /**
     * The crate block items all use default Properties. The ring and necklace entries placed among
     * them are standalone items, so the headings do not separate block items from plain items.
     */
    public static final DeferredItem<Item> CRATE_GEAR = block(BwcModBlocks.CRATE_GEAR);
    public static final DeferredItem<Item> CRATE_ARMOR = block(BwcModBlocks.CRATE_ARMOR);
    public static final DeferredItem<Item> CRATE_WEAPON = block(BwcModBlocks.CRATE_WEAPON);
    public static final DeferredItem<Item> CRATE_TREASURE = block(BwcModBlocks.CRATE_TREASURE);
    public static final DeferredItem<Item> JEWELED_RING_DIA = REGISTRY.register("jeweled_ring_dia", JeweledRingDiaItem::new);
    public static final DeferredItem<Item> JEWELED_RING_EM = REGISTRY.register("jeweled_ring_em", JeweledRingEmItem::new);
    public static final DeferredItem<Item> JEWELED_RING_LAP = REGISTRY.register("jeweled_ring_lap", JeweledRingLapItem::new);
    public static final DeferredItem<Item> GOLDEN_NECKLACE = REGISTRY.register("golden_necklace", GoldenNecklaceItem::new);
    public static final DeferredItem<Item> SILVER_NECKLACE = REGISTRY.register("silver_necklace", SilverNecklaceItem::new);
    public static final DeferredItem<Item> SILVER_RING = REGISTRY.register("silver_ring", SilverRingItem::new);
    public static final DeferredItem<Item> GOLD_RING = REGISTRY.register("gold_ring", GoldRingItem::new);
    public static final DeferredItem<Item> CRATE_BLACKSMITH = block(BwcModBlocks.CRATE_BLACKSMITH);
    public static final DeferredItem<Item> CRATE_FRUIT = block(BwcModBlocks.CRATE_FRUIT);
    public static final DeferredItem<Item> CRATE_VEGETABLE = block(BwcModBlocks.CRATE_VEGETABLE);
    public static final DeferredItem<Item> CRATE_DISC = block(BwcModBlocks.CRATE_DISC);

    //Music Discs
    public static final DeferredItem<Item> MUSIC_DISC_VIBE = REGISTRY.register("music_disc_vibe", MusicDiscVibeItem::new);
    /**
     * The discs are registered as ordinary items. No sound, length or jukebox data is passed here,
     * so anything like that comes from each item class.
     */
    public static final DeferredItem<Item> MUSIC_DISC_TAVERN = REGISTRY.register("music_disc_tavern", MusicDiscTavernItem::new);
    public static final DeferredItem<Item> MUSIC_DISC_COBBLESTONE = REGISTRY.register("music_disc_cobblestone", MusicDiscCobblestoneItem::new);
    public static final DeferredItem<Item> MUSIC_DISC_VILLAGE = REGISTRY.register("music_disc_village", MusicDiscVillageItem::new);

    //DEBUG
    public static final DeferredItem<Item> NEGATIVE_MATTER = block(BwcModBlocks.NEGATIVE_MATTER,new Item.Properties().rarity(Rarity.EPIC));
    /**
     * This entry passes no Properties, unlike the one above it, so it gets common rarity and a
     * stack of 64.
     */
    public static final DeferredItem<Item> DEBUG_BLOCK = block(BwcModBlocks.DEBUG_BLOCK);

    /**
     * The entries from here on sit under the debug heading but register exactly like everything
     * else. Headings have no effect on ids or on registration order beyond source position.
     */
    public static final DeferredItem<Item> BANK_CARD = REGISTRY.register("bank_card", BankCardItem::new);
    public static final DeferredItem<Item> DIAMOND_COIN = REGISTRY.register("diamond_coin", DiamondCoinItem::new);
    public static final DeferredItem<Item> COPPER_ALLOY_NUGGIES = REGISTRY.register("copper_alloy_nuggies", CopperAlloyNuggiesItem::new);
    public static final DeferredItem<Item> COPPER_ALLOY_BLOCK = block(BwcModBlocks.COPPER_ALLOY_BLOCK,new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> REFINED_COPPER_ALLOY = REGISTRY.register("refined_copper_alloy", RefinedCopperAlloyItem::new);
    public static final DeferredItem<Item> COPPER_ALLOY_PLATE = REGISTRY.register("copper_alloy_plate", CopperAlloyPlateItem::new);
    public static final DeferredItem<Item> CREDIT_CARD = REGISTRY.register("credit_card", CreditCardItem::new);
    public static final DeferredItem<Item> TINCTORIA_DYE = REGISTRY.register("tinctoria_dye", TinctoriadyeItem::new);
    /**
     * This is one of the three block items in this class that cap stacks at 16, together with the
     * wuffram block and the crystal cluster. Unlike the wuffram block it is not fire resistant.
     */
    public static final DeferredItem<Item> TINCTORIA = block(BwcModBlocks.TINCTORIA,new Item.Properties().stacksTo(16).rarity(Rarity.EPIC));

    //Wuffram
    public static final DeferredItem<Item> WUFFRAM_HELMET = REGISTRY.register("wuffram_helmet", WufframItem.Helmet::new);
    /**
     * This set uses the same nested per-slot pattern as the steel and tungsten armour. Its paths
     * leave out the armor part used by those two sets, so models and recipes for these pieces must
     * use the shorter paths.
     */
    public static final DeferredItem<Item> WUFFRAM_CHESTPLATE = REGISTRY.register("wuffram_chestplate", WufframItem.Chestplate::new);
    public static final DeferredItem<Item> WUFFRAM_LEGGINGS = REGISTRY.register("wuffram_leggings", WufframItem.Leggings::new);
    public static final DeferredItem<Item> WUFFRAM_BOOTS = REGISTRY.register("wuffram_boots", WufframItem.Boots::new);
    public static final DeferredItem<Item> WUFFRAMAXE = REGISTRY.register("wufframaxe", WufframaxeItem::new);
    public static final DeferredItem<Item> VITRINE = block(BwcModBlocks.VITRINE,new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> CONVERTER_CASING = block(BwcModBlocks.CONVERTER_CASING,new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> RED_CONVERTER_CASING = block(BwcModBlocks.RED_CONVERTER_CASING,new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> IRON_BARREL = block(BwcModBlocks.IRON_BARREL);
    public static final DeferredItem<Item> DEUTERIUM_CELL = REGISTRY.register("deuterium_cell", DeuteriumCellItem::new);
    public static final DeferredItem<Item> ENRICHMENTCYCLER = block(BwcModBlocks.ENRICHMENTCYCLER,new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> HEAVY_WATER_BUCKET = REGISTRY.register("heavy_water_bucket", HeavyWaterItem::new);
    public static final DeferredItem<Item> EMPTY_OUTPUT = REGISTRY.register("empty_output", EmptyOutputItem::new);
    public static final DeferredItem<Item> EMPTY_CELL = REGISTRY.register("empty_cell", EmptyCellItem::new);
    public static final DeferredItem<Item> COMPUTING = block(BwcModBlocks.COMPUTING,new Item.Properties().rarity(Rarity.RARE));
    public static final DeferredItem<Item> BROKEN_STL_DRIVE = block(BwcModBlocks.BROKEN_STL_DRIVE,new Item.Properties().rarity(Rarity.EPIC));

    public static final DeferredItem<Item> WHITE_PHASECRYSTAL = REGISTRY.register("white_phasecrystal", WhitePhasecrystalItem::new);
    public static final DeferredItem<Item> BLACK_PHASECRYSTAL = REGISTRY.register("black_phasecrystal", BlackPhasecrystalItem::new);
    public static final DeferredItem<Item> GREEN_PHASECRYSTAL = REGISTRY.register("green_phasecrystal", GreenPhasecrystalItem::new);
    public static final DeferredItem<Item> RED_PHASECRYSTAL = REGISTRY.register("red_phasecrystal", RedPhasecrystalItem::new);

    //Phase Stuff
    public static final DeferredItem<Item> PHASEMACHININGCORE = block(BwcModBlocks.PHASEMACHININGCORE,new Item.Properties().rarity(Rarity.RARE));

    public static final DeferredItem<Item> TUNGSTEN_BARREL = block(BwcModBlocks.TUNGSTEN_BARREL);
    /**
     * Stairs, slab and wall each need their own block item, even though they go with the bricks. A
     * plain BlockItem is enough for them because each fills a single block space, unlike the door
     * further down.
     */
    public static final DeferredItem<Item> STEEL_BRICKS = block(BwcModBlocks.STEEL_BRICKS);
    public static final DeferredItem<Item> STEEL_BRICK_STAIRS = block(BwcModBlocks.STEEL_BRICK_STAIRS);
    public static final DeferredItem<Item> STEEL_BRICK_SLAB = block(BwcModBlocks.STEEL_BRICK_SLAB);
    public static final DeferredItem<Item> STEEL_BRICK_WALL = block(BwcModBlocks.STEEL_BRICK_WALL);

    public static final DeferredItem<Item> STEEL_WAR_HAMMER = REGISTRY.register("steel_war_hammer", SteelWarHammerItem::new);
    public static final DeferredItem<Item> TUNGSTEN_WAR_HAMMER = REGISTRY.register("tungsten_war_hammer", TungstenWarHammerItem::new);

    public static final DeferredItem<Item> IRON_CPU = REGISTRY.register("iron_cpu", IronCPUItem::new);
    public static final DeferredItem<Item> BRASS_CPU = REGISTRY.register("brass_cpu", BrassCPUItem::new);
    public static final DeferredItem<Item> COPPER_ALLOY_WAR_HAMMER = REGISTRY.register("copper_alloy_war_hammer", CopperAlloyWarHammerItem::new);
    public static final DeferredItem<Item> GOLD_CPU = REGISTRY.register("gold_cpu", GoldCPUItem::new);
    public static final DeferredItem<Item> SILVER_INGOT = REGISTRY.register("silver_ingot", SilverIngotItem::new);
    public static final DeferredItem<Item> SILVER_NUGGET = REGISTRY.register("silver_nugget", SilverNuggetItem::new);
    public static final DeferredItem<Item> DIAMOND_CPU = REGISTRY.register("diamond_cpu", DiamondCPUItem::new);
    public static final DeferredItem<Item> WUFFRAM_CPU = REGISTRY.register("wuffram_cpu", WufframCPUItem::new);
    public static final DeferredItem<Item> FAN_BLADE = REGISTRY.register("fan_blade", FanBladeItem::new);
    public static final DeferredItem<Item> WUFFRAM_PICKAXE = REGISTRY.register("wuffram_pickaxe", WufframPickaxeItem::new);
    public static final DeferredItem<Item> WUFFRAM_SHOVEL = REGISTRY.register("wuffram_shovel", WufframShovelItem::new);
    public static final DeferredItem<Item> WUFFRAM_HOE = REGISTRY.register("wuffram_hoe", WufframHoeItem::new);
    public static final DeferredItem<Item> WUFFRAM_SWORD = REGISTRY.register("wuffram_sword", WufframSwordItem::new);

    /**
     * Smithing templates are ordinary registered items here. A recipe that uses one refers to it
     * by its full id, for example bwc:wuffram_upgrade_smithing_template for this entry.
     */
    public static final DeferredItem<Item> WUFFRAM_UPGRADE_SMITHING_TEMPLATE = REGISTRY.register("wuffram_upgrade_smithing_template", WufframUpgradeSmithingTemplateItem::new);
    public static final DeferredItem<Item> TRANSFORMER = REGISTRY.register("transformer", TransformerItem::new);
    public static final DeferredItem<Item> RECTIFIERS = REGISTRY.register("rectifiers", RectifiersItem::new);
    public static final DeferredItem<Item> THYRISTORS = REGISTRY.register("thyristors", ThyristorsItem::new);

    public static final DeferredItem<Item> COMPRESSOR = REGISTRY.register("compressor", CompressorItem::new);
    public static final DeferredItem<Item> COPPER_WIRE = REGISTRY.register("copper_wire", CopperWireItem::new);

    public static final DeferredItem<Item> IRON_SILICON_BOARD = REGISTRY.register("iron_silicon_board", IronSiliconBoardItem::new);
    public static final DeferredItem<Item> BRASS_SILICON_BOARD = REGISTRY.register("brass_silicon_board", BrassSiliconBoardItem::new);
    public static final DeferredItem<Item> GOLD_SILICON_BOARD = REGISTRY.register("gold_silicon_board", GoldSiliconBoardItem::new);
    public static final DeferredItem<Item> DIAMOND_SILICON_BOARD = REGISTRY.register("diamond_silicon_board", DiamondSiliconBoardItem::new);
    public static final DeferredItem<Item> WUFFRAM_SILICON_BOARD = REGISTRY.register("wuffram_silicon_board", WufframSiliconBoardItem::new);

    public static final DeferredItem<Item> MICRO_COMPUTER = REGISTRY.register("micro_computer", MicroComputerItem::new);

    /**
     * Each block holder in the ebony set gets its own item, all with default Properties. Leaves
     * and sapling are included, and the door is the only entry in the class that uses doubleBlock.
     */
    public static final DeferredItem<Item> EBONY_LOG = block(BwcModBlocks.EBONY_LOG);
    public static final DeferredItem<Item> EBONY_WOOD = block(BwcModBlocks.EBONY_WOOD);
    public static final DeferredItem<Item> EBONY_PLANKS = block(BwcModBlocks.EBONY_PLANKS);
    public static final DeferredItem<Item> EBONY_LEAVES = block(BwcModBlocks.EBONY_LEAVES);
    public static final DeferredItem<Item> EBONY_STAIRS = block(BwcModBlocks.EBONY_STAIRS);
    public static final DeferredItem<Item> EBONY_SLAB = block(BwcModBlocks.EBONY_SLAB);
    public static final DeferredItem<Item> EBONY_FENCE = block(BwcModBlocks.EBONY_FENCE);
    public static final DeferredItem<Item> EBONY_FENCE_GATE = block(BwcModBlocks.EBONY_FENCE_GATE);
    public static final DeferredItem<Item> EBONY_PRESSURE_PLATE = block(BwcModBlocks.EBONY_PRESSURE_PLATE);
    public static final DeferredItem<Item> EBONY_BUTTON = block(BwcModBlocks.EBONY_BUTTON);
    /**
     * DoubleHighBlockItem is the vanilla item class for blocks two spaces tall, such as doors. It
     * prepares the space above the clicked position before placing, which a plain BlockItem does
     * not do.
     */
    public static final DeferredItem<Item> EBONY_DOOR = doubleBlock(BwcModBlocks.EBONY_DOOR);
    public static final DeferredItem<Item> EBONY_TRAPDOOR = block(BwcModBlocks.EBONY_TRAPDOOR);
    public static final DeferredItem<Item> EBONY_SAPLING = block(BwcModBlocks.EBONY_SAPLING);

    /**
     * Stripped log and stripped wood are block holders of their own, so they need item entries as
     * well, with default Properties.
     */
    public static final DeferredItem<Item> STRIPPED_EBONY_LOG = block(BwcModBlocks.STRIPPED_EBONY_LOG);
    public static final DeferredItem<Item> STRIPPED_EBONY_WOOD = block(BwcModBlocks.STRIPPED_EBONY_WOOD);

    /**
     * fireResistant affects only the item, in a stack or dropped as an entity. The placed block's
     * behaviour in fire is set by the block itself, so the two cores can differ here without
     * changing how the blocks behave.
     */
    public static final DeferredItem<Item> IONITE_REACTOR_CORE = block(BwcModBlocks.IONITE_REACTOR_CORE, new Item.Properties().rarity(Rarity.EPIC).fireResistant());
    public static final DeferredItem<Item> PHASE_REACTOR_CORE = block(BwcModBlocks.PHASE_REACTOR_CORE, new Item.Properties().rarity(Rarity.RARE));

    public static final DeferredItem<Item> YEETINATOR = REGISTRY.register("yeetinator", YeetinatorItem::new);
    public static final DeferredItem<Item> PORT = REGISTRY.register("port", PortItem::new);
    public static final DeferredItem<Item> KEYPAD = block(BwcModBlocks.KEYPAD, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> STABILIZIER_ARRAY = block(BwcModBlocks.STABILIZIER_ARRAY, new Item.Properties().rarity(Rarity.UNCOMMON));

    public static final DeferredItem<Item> SILVER_DUST = REGISTRY.register("silver_dust", SilverDustItem::new);
    public static final DeferredItem<Item> SILVER_PLATE = REGISTRY.register("silver_plate", SilverPlateItem::new);
    public static final DeferredItem<Item> SILICON_PLATE = REGISTRY.register("silicon_plate", SiliconPlateItem::new);
    public static final DeferredItem<Item> SILICON_STEEL_NUGGETS = REGISTRY.register("silicon_steel_nuggets", SiliconSteelNuggetsItem::new);
    public static final DeferredItem<Item> COPPER_NUGGETS = REGISTRY.register("copper_nuggets", CopperNuggetsItem::new);
    public static final DeferredItem<Item> COPPER_PLATE = REGISTRY.register("copper_plate", CopperPlateItem::new);

    public static final DeferredItem<Item> TUNGSTEN_UPGRADE_SMITHING_TEMPLATE = REGISTRY.register("tungsten_upgrade_smithing_template", TungstenUpgradeSmithingTemplateItem::new);

    public static final DeferredItem<Item> BLACKSTONE_IONITE_ORE = block(BwcModBlocks.BLACKSTONE_IONITE_ORE, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> TITANIUM_INGOT = REGISTRY.register("titanium_ingot", TitaniumIngotItem::new);
    public static final DeferredItem<Item> TITANIUM_DUST = REGISTRY.register("titanium_dust", TitaniumDustItem::new);
    public static final DeferredItem<Item> NANO_INJECTOR = block(BwcModBlocks.NANO_INJECTOR, new Item.Properties().rarity(Rarity.UNCOMMON));

    public static final DeferredItem<Item> STEEL_ROD = REGISTRY.register("steel_rod", SteelRodItem::new);
    public static final DeferredItem<Item> COPPER_ALLOY_ROD = REGISTRY.register("copper_alloy_rod", CopperAlloyRodItem::new);
    public static final DeferredItem<Item> SILVER_ROD = REGISTRY.register("silver_rod", SilverRodItem::new);
    public static final DeferredItem<Item> TUNGSTEN_ROD = REGISTRY.register("tungsten_rod", TungstenRodItem::new);
    public static final DeferredItem<Item> TITANIUM_ROD = REGISTRY.register("titanium_rod", TitaniumRodItem::new);
    public static final DeferredItem<Item> WUFFRAM_ROD = REGISTRY.register("wuffram_rod", WufframRodItem::new);

    /**
     * The debris item is fire resistant like the other wuffram block items, so it survives lava
     * when dropped, but its rarity is rare rather than epic.
     */
    public static final DeferredItem<Item> WUFFRAM_DEBRIS = block(BwcModBlocks.WUFFRAM_DEBRIS, new Item.Properties().rarity(Rarity.RARE).fireResistant());
    public static final DeferredItem<Item> WUFFRAM_SHARD = REGISTRY.register("wuffram_shard", WufframShardItem::new);
    public static final DeferredItem<Item> DEEPSLATE_WOLFRAMITE_ORE = block(BwcModBlocks.DEEPSLATE_WOLFRAMITE_ORE, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> WOLFRAMITE_ORE = block(BwcModBlocks.WOLFRAMITE_ORE, new Item.Properties().rarity(Rarity.UNCOMMON));
    public static final DeferredItem<Item> RAW_WOLFRAMIT = REGISTRY.register("raw_wolframit", RawWolframitItem::new);

    public static final DeferredItem<Item> DEEPSLATEILMENITEORE = block(BwcModBlocks.DEEPSLATEILMENITEORE, new Item.Properties().rarity(Rarity.RARE));
    public static final DeferredItem<Item> RAW_ILMENITE = REGISTRY.register("raw_ilmenite", RawIlmeniteItem::new);
    public static final DeferredItem<Item> TITANIUM_NUGGETS = REGISTRY.register("titanium_nuggets", TitaniumNuggetsItem::new);
    public static final DeferredItem<Item> TITANIUM_PLATE = REGISTRY.register("titanium_plate", TitaniumPlateItem::new);

    /**
     * These two raw ore blocks are fire resistant while the ore blocks above them are not. Only
     * the dropped or held item is affected by this.
     */
    public static final DeferredItem<Item> RAWILMENITEBLOCK = block(BwcModBlocks.RAWILMENITEBLOCK, new Item.Properties().rarity(Rarity.UNCOMMON).fireResistant());
    public static final DeferredItem<Item> RAWWOLFRAMITE_BLOCK = block(BwcModBlocks.RAWWOLFRAMITE_BLOCK, new Item.Properties().rarity(Rarity.UNCOMMON).fireResistant());
    public static final DeferredItem<Item> TITANIUM_BLOCK = block(BwcModBlocks.TITANIUM_BLOCK, new Item.Properties().rarity(Rarity.RARE));

    public static final DeferredItem<Item> SERVO_MOTOR = REGISTRY.register("servo_motor", ServoMotorItem::new);

    /**
     * This entry caps stacks at 16 and uses epic rarity, but it is not fire resistant.
     */
    public static final DeferredItem<Item> IONITE_CRYSTAL_CLUSTER = block(BwcModBlocks.IONITE_CRYSTAL_CLUSTER, new Item.Properties().stacksTo(16).rarity(Rarity.EPIC));

    /**
     * This is shorthand for block items that need no special settings. It passes a newly created
     * default Item.Properties, giving common rarity, a stack of 64 and no fire resistance. Each
     * call builds its own Properties, so no two items share one builder.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block,Block> block) {
        return block(block, new Item.Properties());
    }

    /**
     * Registers an item under the block's own path, read through getId(). A DeferredHolder knows
     * its id before its block exists, so this works while the class is still initialising. The
     * holder's namespace is dropped, so the item always lands in bwc: a holder with id
     * bwc:steel_block gives the item bwc:steel_block. block.get() is called only inside the
     * supplier, when the item registry is filled. NeoForge registers blocks before items, so the
     * block exists by then. Calling get() outside the lambda would throw, because the holder is
     * not yet bound when this class loads.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block,Block> block,Item.Properties properties){
        return REGISTRY.register(block.getId().getPath(),() -> new BlockItem(block.get(),properties));
    }

    /**
     * Same shorthand as the one-argument block helper, but for blocks two spaces tall. It likewise
     * supplies a fresh default Properties.
     */
    private static DeferredItem<Item> doubleBlock(DeferredHolder<Block,Block> block) {
        return doubleBlock(block, new Item.Properties());
    }

    /**
     * Works like the two-argument block helper and keeps the same path rule, so the door item has
     * the door block's path. The only difference is that the supplier builds a
     * DoubleHighBlockItem, which handles two-block placement.
     */
    private static DeferredItem<Item> doubleBlock(DeferredHolder<Block,Block> block,Item.Properties properties){
        return REGISTRY.register(block.getId().getPath(),() -> new DoubleHighBlockItem(block.get(),properties));
    }
}
