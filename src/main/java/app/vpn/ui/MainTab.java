/*
 * Five fixed tab values; their declaration order gives them ordinals 0 to 4.
 */
package app.vpn.ui;

public enum MainTab { VPN, CONFIGS, PREMIUM, SUPPORT, ACCOUNT }
