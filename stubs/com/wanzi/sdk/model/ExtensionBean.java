// Stand-in for the wanzi SDK's extension data (sign-in services are not rebuilt).
package com.wanzi.sdk.model;

public class ExtensionBean {
}
