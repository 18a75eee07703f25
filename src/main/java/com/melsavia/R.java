package com.melsavia;

public final class R {
	private R(){}
}
