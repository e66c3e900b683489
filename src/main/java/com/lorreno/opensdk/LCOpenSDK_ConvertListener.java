package com.lorreno.opensdk;

/**
 * Handed to the convert engine with LCOpenSDK_Convert.setListener; the tree calls none of its
 * callbacks.
 */
public class LCOpenSDK_ConvertListener
{
}
