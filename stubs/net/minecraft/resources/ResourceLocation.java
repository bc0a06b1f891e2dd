package net.minecraft.resources;

/** Stand-in for Minecraft's ResourceLocation. */
public class ResourceLocation {
	private final String namespace, path;

	/**
	 * No character check here; Minecraft rejects invalid names.
	 */
	public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }
	public ResourceLocation(String location) { this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1)); }

	@Override public String toString() { return namespace + ":" + path; }
}
