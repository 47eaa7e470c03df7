package com.lanrilor.movillages;

/**
 * The dedicated server's side: it draws no players, so it has no capes to add.
 */
public class CommonProxy {
	public void addCapes() {
	}
}
