/*
 * Stand-in for the vivo ad SDK's back-link info: ad services are not rebuilt, and nothing here
 * follows the link.
 */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {}
}
