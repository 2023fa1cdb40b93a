package com.bosch.escooter.common.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 文件相关工具类
 */
public class FileUtils {

    private FileUtils() {

    }

    /**
     * 句号
     */
    public static final String POINT = ".";

    /**
     * 下划线
     */
    public static final String UNDERLINE = "_";

    /**
     * 获取文件后缀名
     * 
     * @param name
     *            文件名
     * @return 文件后缀名
     */
    public static String getFileSuffix(String name) {
        String suffix = "";
        // split takes a regex, so the dot is bracketed. Trailing empty parts are dropped, so "a."
        // gives "" and "a.tar.gz" gives "gz". A name with no dot gives "".
        String[] partitions = name.split("[.]");

        if (partitions.length > 1) {
            suffix = partitions[partitions.length - 1];
        }

        return suffix;
    }

    /**
     * 计算文件要分成多少部分来存储
     * 
     * @param file
     *            文件
     * @param blockSize
     *            切割文件单位大小
     * @return 要分的块数
     */
    public static long getBlockNum(File file, int blockSize) {
        long fileSize = file.length();

        // Ceiling division: 10 bytes with blockSize 4 gives 3, and an empty file gives 0.
        // blockSize must be positive.
        if ((fileSize % blockSize) > 0) {
            return (fileSize / blockSize) + 1;
        } else {
            return fileSize / blockSize;
        }
    }

    /**
     * 获取分块文件名称
     * 
     * @param fileAndPath
     *            文件名全路径
     * @param currentBlock
     *            当前块编号
     * @return 分割块文件名
     */
    public static String generateSeparatorFileName(String fileAndPath, int currentBlock) {
        // For example, "x.bin" with block 2 gives "x.bin.part2".
        return fileAndPath + ".part" + currentBlock;
    }

    /**
     * 将文件字节列表分割成指定大小的多个小文件
     * 
     * @param file
     *            要切割的文件
     * @param blockSize
     *            切成多小文件时每小文件的大小
     * @return 分割后的字节数组列表
     * @throws java.io.IOException
     *             IO异常
     * @see org.apache.commons.io.FileUtils
     */
    public static List<byte[]> splitBytes(File file, int blockSize) throws IOException {
        // 总文件byte列表
        List<byte[]> fileBytesList = new ArrayList<>();
        // 获取全部文件字节
        byte[] fileBytes = org.apache.commons.io.FileUtils.readFileToByteArray(file);
        // 要切割的文件块数
        int blockNum = (int) FileUtils.getBlockNum(file, blockSize);
        // 每个文件总长度
        int fileLength = fileBytes.length;

        for (int currentBlock = 0; currentBlock < blockNum; currentBlock++) {
            // 文件起始开始位置
            int startPos = currentBlock * blockSize;
            // 读取截止位置
            int endPos = (startPos + blockSize) > fileLength ? fileLength : (startPos + blockSize);
            // 截取字节数组，长度最多为 blocksize
            byte[] separatorFileBytes = Arrays.copyOfRange(fileBytes, startPos, endPos);

            // 加入返回列表
            fileBytesList.add(separatorFileBytes);
        }

        return fileBytesList;
    }

}
