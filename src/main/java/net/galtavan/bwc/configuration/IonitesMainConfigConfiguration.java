/*
 * Declares the mod's economy and debug settings through one NeoForge ModConfigSpec. A static
 * initialiser defines every value on a shared builder inside two named sections, then freezes them
 * into SPEC. The static fields hold the handles through which other code reads each setting.
 */
package net.galtavan.bwc.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class IonitesMainConfigConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;

	public static final ModConfigSpec.ConfigValue<String> BANK_NAME;
	public static final ModConfigSpec.ConfigValue<String> COSTUMER_SUPPORT;
	public static final ModConfigSpec.ConfigValue<Double> CREDIT_SCORE;

	public static final ModConfigSpec.ConfigValue<Double> COPPER_VALUE;
	public static final ModConfigSpec.ConfigValue<Double> SILVER_VALUE;
	public static final ModConfigSpec.ConfigValue<Double> GOLD_VALUE;
	public static final ModConfigSpec.ConfigValue<Double> DIAMOND_VALUE;
	public static final ModConfigSpec.ConfigValue<Double> NETHERITE_VALUE;
	public static final ModConfigSpec.ConfigValue<String> CURRENCY;

	public static final ModConfigSpec.ConfigValue<Boolean> BETA_WARNING;

	static {
		// Every define between push and pop is placed under this section name, and the pop must
		// come before the next section starts.
		BUILDER.push("Economy Config");

		BANK_NAME = BUILDER.comment(
				"Here you can change the Banks Name, additionally you can also change the logo by overriding the bank_logo.png file in the mods asset folder")
				.define("Bank Name", "BanHammerBanks");
		COSTUMER_SUPPORT = BUILDER.comment("Costumer support number/text for the ATM")
				.define("Costumer Support", "1-800-555-0199");
		CREDIT_SCORE = BUILDER.comment("Defines how high the credit limit is, Default 20000")
				.define("Credit Limit", Double.valueOf(20000));

		COPPER_VALUE = BUILDER.comment("These define what each coin is worth, Default 1")
				.define("Copper Value", Double.valueOf(1));
		SILVER_VALUE = BUILDER.comment("Default 10").define("Silver Value", Double.valueOf(10));
		GOLD_VALUE = BUILDER.comment("Default 100").define("Gold Value", Double.valueOf(100));
		DIAMOND_VALUE = BUILDER.comment("Default 1000").define("Diamond Value", Double.valueOf(1000));
		NETHERITE_VALUE = BUILDER.comment("Default 10000").define("Netherite Value", Double.valueOf(10000));
		CURRENCY = BUILDER.comment("Disclaimer this only supports standard chars and letters")
				.define("Currency Name", "Coin Points");
		BUILDER.pop();

		BUILDER.push("Debug");
		BETA_WARNING = BUILDER.comment("Turn on and off the Beta Warning message on player join")
				.define("Beta Warning", true);
		BUILDER.pop();

		// SPEC is built after both sections are closed, so it includes every value defined above
		// it.
		SPEC = BUILDER.build();
	}
}
