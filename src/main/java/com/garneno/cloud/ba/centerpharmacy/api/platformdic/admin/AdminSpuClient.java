/*
 * A Feign client that sends the back office's conditional, paged SPU query to the center-pharmacy
 * service. The interface holds no state, and the proxy Spring builds posts the request as JSON.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic.admin;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.admin.AdminPageSpuRequest;
import com.garneno.cloud.ba.pharmacycenter.model.response.admin.AdminPageSpuResponse;
import com.garneno.cloud.ba.pharmacycenter.model.response.base.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * spu运营后台接口
 **/
@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "spu运营后台接口")
public interface AdminSpuClient {

    /**
     * Unlike the SKU endpoints, this path has no trailing slash, and the empty notes leave the
     * Swagger description blank.
     */
    @PostMapping("/admin/pageSpus")
    @ApiVersion(group = "V1.5.0")
    @ApiOperation(value = "spu条件查询分页", notes = "")
    Result<AdminPageSpuResponse> pageAdminSpus(@RequestBody AdminPageSpuRequest request);

}
