/*
 * A Feign client that pushes a batch of traditional Chinese medicine dictionary records to the
 * center-pharmacy service for synchronization.
 */
package com.garneno.cloud.ba.centerpharmacy.api.sync;

import com.dayu.cloud.api.JustThrowFallbackFactory;
import com.garneno.cloud.ba.centerpharmacy.api.eums.ApiVersion;
import com.garneno.cloud.ba.pharmacycenter.model.request.tcm.TcmDataSyncVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "center-pharmacy", fallbackFactory = JustThrowFallbackFactory.class)
@Api(tags = "中药字典同步")
public interface TcmDataSyncClient {

    /**
     * The whole list goes out in one POST, and the reply is a plain map rather than a Result
     * wrapper, so callers read its keys directly.
     */
    @PostMapping("/plat/data/tcm/sync")
    @ApiOperation(value = "中药字典同步接口")
    @ApiVersion(group = "V1.2.0")
    Map<String, Object> tcmDataSync(@RequestBody List<TcmDataSyncVO> tcmDataSyncVOList);

}
