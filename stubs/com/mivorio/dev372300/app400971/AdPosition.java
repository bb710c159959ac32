// Stand-in for the ad service, which this app can't reach: where ads would stand.
package com.mivorio.dev372300.app400971;

/**
 * Stand-in for the ad service: where ads stand on a screen.
 */
public enum AdPosition
{
	NONE
}
