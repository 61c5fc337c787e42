/*
 * Stand-in for the vendor's Ethernet configuration type, passed to and from DwEthernetManager. The
 * app reads no field of it, so it carries none.
 */
package com.zentano.android.ethernet;

public class EthernetConfig {
}
