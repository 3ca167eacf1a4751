// Temporary smallest compiling form of src/main/java/com/mellador/vpn/common/cloud/CloudManager.java until the [net] branch
// brings that file into the build; delete at merge.
package com.mellador.vpn.common.cloud;

import com.mellador.vpn.common.bean.CloudConfigResponse;

public class CloudManager {
    private static final CloudManager INSTANCE = new CloudManager();
    private CloudConfigResponse mCloudConfigResponse = new CloudConfigResponse();

    public static CloudManager getInstance() {
        return INSTANCE;
    }

    public CloudConfigResponse getCloudConfigResponse() {
        return mCloudConfigResponse;
    }
}
