// Stand-in for the maker's MQ producer library, which no registry serves. There is no message
// broker here: each message is logged with its topic and tag.
package com.cgd.base.mq;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MqProducer {

    private static final Logger logger = LoggerFactory.getLogger(MqProducer.class);

    public static void sendMsg(String topic, String tag, Object msg) {
        logger.info("MQ message topic={} tag={} msg={}", topic, tag, msg);
    }
}
