/*
 * Processes a scooter version report delivered as a JSON string. The message is parsed into an
 * AlertVersion, and the scooter is found through the cached UserMoto for the header's esn. Each
 * reported component version is then compared with the stored ScooterInfoEntity. isUpdate both
 * decides whether a component changed and writes the change onto that shared entity. handle
 * collects a ScooterVersionRecordEntity for each changed component, then saves the entity and the
 * records together inside one transaction.
 */
package com.bosch.escooter.notification.handle;

import com.bosch.escooter.common.bean.ScooterInfoEntity;
import com.bosch.escooter.common.bean.ScooterVersionRecordEntity;
import com.bosch.escooter.common.cbox.dto.ScooterVersionInfo;
import com.bosch.escooter.common.cbox.dto.sub.AlertVersion;
import com.bosch.escooter.common.constant.Constant;
import com.bosch.escooter.notification.dao.IScooterVersionRecordDao;
import com.bosch.escooter.notification.dto.UserMoto;
import com.bosch.escooter.notification.exception.NotificationMessageException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("versionHandleMessage")
public class VersionHandleMessage extends BaseHandleImpl {
	
	private static Logger logger = LogManager.getLogger(VersionHandleMessage.class);
	/** 
	* @Fields VERSION_INFO : json格式交换，JsonArray
	*/ 
	private static final String VERSION_INFO = "scooterVersion";
	
	@Autowired
	private IScooterVersionRecordDao scooterVersionRecordDao;
	
	/**
	 * Runs asynchronously and inside a transaction when called through the Spring proxy. Any
	 * failure is wrapped in NotificationMessageException. Because handle declares no checked
	 * exception, that exception is unchecked, so Spring's default rule rolls the transaction back
	 * and no partial writes remain.
	 */
	@Override
	@Async
	@Transactional
	public void handle(String message) {
		logger.info("VersionHandleMessage business, message="+message);
		try {
			AlertVersion alertVersion = convertToBean(message);
			String esn = alertVersion.getHeader().getEsn();
			boolean flag = false;
			//get UserMoto By Esn From Redis 
			UserMoto userMoto = getUserMotoDtoByEsnFromRedis(esn);
			// Without a cached mapping the message is dropped: nothing is written and no exception
			// is raised.
			if (userMoto == null) {
				logger.warn("get Scooter cache failed! esn: " + esn);
				return;
			}
			ScooterInfoEntity scooterInfo = scooterInfoDao.select(ScooterInfoEntity.class, userMoto.getMotoid());
			
			//get Version Information
			List<ScooterVersionInfo> list = alertVersion.getScooterVersion();
			List<ScooterVersionRecordEntity> vList = new ArrayList<ScooterVersionRecordEntity>();
			// Example: two entries, one whose sn matches the stored value and one that differs,
			// yield one record and one save of the entity. An empty list writes nothing.
			for (int i = 0; i < list.size(); i++) {
				ScooterVersionInfo scooterVersionInfo = list.get(i);
				ScooterVersionRecordEntity version = new ScooterVersionRecordEntity();
				//To update bms ecu meter cbox information
				if (isUpdate(scooterInfo, scooterVersionInfo)) {
					version.setSn(scooterVersionInfo.getSn());
					version.setSoftversion(scooterVersionInfo.getSwVersion());
					version.setHardversion(scooterVersionInfo.getHwVersion());
					version.setStype(scooterVersionInfo.getStype());
					version.setScooterInfo(scooterInfo);
					version.setCreatetime(new Date());
					vList.add(version);
					flag = true;
				}
			}
			//To add scooter_version_record
			if (flag) {
				scooterInfoDao.saveOrUpdate(scooterInfo);
				scooterVersionRecordDao.addBatch(vList);
			}
			logger.info("VersionHandleMessage Message handle Success!");
		} catch (Exception e) {
			logger.error("VersionHandleMessage Message handle error", e);
			e.printStackTrace();
			throw new NotificationMessageException("VersionHandleMessage Message handle error", e);
		}
	}
	
	/**
	 * Returns true and overwrites the matching sn, software and hardware fields on the entity when
	 * the stored value is non-null and differs from the reported sn. A null stored value, an equal
	 * sn or a type matching none of the four constants leaves the entity unchanged and returns
	 * false.
	 */
	private boolean isUpdate(ScooterInfoEntity scooterInfo, ScooterVersionInfo scooterVersionInfo) {
		boolean flag =  false;
		switch (scooterVersionInfo.getStype()) {
		case Constant.CBOX_VERSION_TYPE_BOX: 
			if (scooterInfo.getCboxInfo().getProtocolversion() != null 
				&& !scooterInfo.getCboxInfo().getProtocolversion().equals(scooterVersionInfo.getSn())) {
				scooterInfo.getCboxInfo().setProtocolversion(scooterVersionInfo.getSn());
				scooterInfo.getCboxInfo().setSoftversion(scooterVersionInfo.getSwVersion());
				scooterInfo.getCboxInfo().setHardversion(scooterVersionInfo.getHwVersion());
				flag = true;
			}
			break; 
		case Constant.CBOX_VERSION_TYPE_METER:
			if (scooterInfo.getMetersnDe() != null 
				&& !scooterInfo.getMetersnDe().equals(scooterVersionInfo.getSn())) {
				scooterInfo.setMetersnEn(scooterVersionInfo.getSn());
				scooterInfo.setMeterSoftVersion(scooterVersionInfo.getSwVersion());
				scooterInfo.setMeterHardVersion(scooterVersionInfo.getHwVersion());
				flag = true;
			}
			break; 
		case Constant.CBOX_VERSION_TYPE_ECU: 
			if (scooterInfo.getEcusnDe() != null 
				&& !scooterInfo.getEcusnDe().equals(scooterVersionInfo.getSn())) {
				scooterInfo.setEcusnEn(scooterVersionInfo.getSn());
				scooterInfo.setEcuSoftVersion(scooterVersionInfo.getSwVersion());
				scooterInfo.setEcuHardVersion(scooterVersionInfo.getHwVersion());
				flag = true;
			}
			break; 
		case Constant.CBOX_VERSION_TYPE_BMS:
			if (scooterInfo.getBmssnDe() != null 
				&& !scooterInfo.getBmssnDe().equals(scooterVersionInfo.getSn())) {
				scooterInfo.setBmssnEn(scooterVersionInfo.getSn());
				scooterInfo.setBmsSoftVersion(scooterVersionInfo.getSwVersion());
				scooterInfo.setBmsHardVersion(scooterVersionInfo.getHwVersion());
				flag = true;
			}
			break;
		}
		return flag;
	}
	
	/**
	 * Without the class map, json-lib would turn the array elements into generic dynamic beans,
	 * and assigning list items to ScooterVersionInfo in handle would fail.
	 */
	private AlertVersion convertToBean(String message) {
		Map<String, Class> classMap = new HashMap<String, Class>();
		classMap.put(VERSION_INFO, ScooterVersionInfo.class);
		
		JSONObject jsonObject = JSONObject.fromObject(message);
		return (AlertVersion)JSONObject.toBean(jsonObject, AlertVersion.class, classMap);
	}

}
