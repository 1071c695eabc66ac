/*
 * A Spring Cloud OpenFeign client through which the operations back office calls the
 * center-pharmacy service for a paged SKU list and for one SKU's detail. Spring builds the proxy
 * at runtime, and each method posts its request object as a JSON body and decodes the reply into a
 * Result wrapper.
 */
package com.garneno.cloud.ba.centerpharmacy.api.platformdic.admin;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.admin.AdminSkuDetailRequest;
import com.garneno.cloud.ba.pharmacycenter.model.request.admin.AdminSkuPageRequest;
import com.garneno.cloud.ba.pharmacycenter.model.response.admin.AdminSkuDetail;
import com.garneno.cloud.ba.pharmacycenter.model.response.admin.AdminSkuListResponse;
import com.garneno.cloud.ba.pharmacycenter.model.response.base.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Sku运营后台接口
 **/
@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "sku运营后台接口")
public interface AdminSkuClient {

    /**
     * The path is sent with its trailing slash exactly as written.
     */
    @ApiOperation("sku列表")
    @PostMapping("/admin/skuList/")
    @ApiVersion(group = "V1.5.0")
    Result<AdminSkuListResponse> skuList(@RequestBody AdminSkuPageRequest adminSkuPageRequest);

    /**
     * This method shares the service name and fallback factory with skuList, so both calls resolve
     * against the same center-pharmacy registration.
     */
    @ApiOperation("sku详情")
    @PostMapping("/admin/detail/")
    @ApiVersion(group = "V1.5.0")
    Result<AdminSkuDetail> detail(@RequestBody AdminSkuDetailRequest adminSkuDetailRequest);

}
