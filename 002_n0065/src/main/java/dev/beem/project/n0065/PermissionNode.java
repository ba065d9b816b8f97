/*
 * Gives each permission level a node string prefixed with "ee.".
 */
package dev.beem.project.n0065;

public enum PermissionNode {

	ADMIN("admin"), USER("user"), COMMANDS("command.");

	private String node;

	PermissionNode(String node) {
		this.node = ("ee." + node);
	}

	public String getNode() {
		return this.node;
	}

}
