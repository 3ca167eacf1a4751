// Temporary smallest compiling form of the cloud config's upgrade bean (declared nowhere in the tree; the cloud-config
// owner writes it); delete at merge.
package com.mellador.vpn.common.bean;

public class UpgradeConfigBean {
}
