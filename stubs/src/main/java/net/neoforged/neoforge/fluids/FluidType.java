// Stand-in for NeoForge's FluidType: a fluid's physical values.
package net.neoforged.neoforge.fluids;

public class FluidType {
	/**
	 * The properties are stored but nothing reads them back here; NeoForge's FluidType offers a
	 * getter for each of these values.
	 */
	private final Properties properties;

	public FluidType(Properties properties) {
		this.properties = properties;
	}

	public static final class Properties {
		private int temperature = 300;
		private int density = 1000;
		private int lightLevel;

		public static Properties create() {
			return new Properties();
		}

		public Properties temperature(int temperature) {
			this.temperature = temperature;
			return this;
		}

		public Properties density(int density) {
			this.density = density;
			return this;
		}

		public Properties lightLevel(int lightLevel) {
			this.lightLevel = lightLevel;
			return this;
		}
	}
}
